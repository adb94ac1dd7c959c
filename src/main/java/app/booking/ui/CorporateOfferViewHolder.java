/*
 * Holds the image, name text and add button of one corporate offer row, each looked up once when
 * the row view is created.
 */
package app.booking.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;

public final class CorporateOfferViewHolder extends RecyclerView.ViewHolder {

    public final ImageView corporateImage;
    public final TextView offerText;
    public final AppCompatButton addButton;

    public CorporateOfferViewHolder(View itemView) {
        super(itemView);
        // findViewById gives null for an id the layout lacks, and the adapter null-checks each of
        // these fields before use.
        this.corporateImage = itemView.findViewById(R.id.corporate_image);
        this.offerText = itemView.findViewById(R.id.offer_tv);
        this.addButton = itemView.findViewById(R.id.add_btn);
    }
}
