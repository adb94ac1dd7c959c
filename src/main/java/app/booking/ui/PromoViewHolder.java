/*
 * Holds the views of one promo list row and listens for clicks on its image, header and detail
 * layout. Clicking the detail layout collapses it: the detail is hidden and the header is shown.
 * Clicks on the image or header are received but change nothing.
 */
package app.booking.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;

public final class PromoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final RelativeLayout promoDetailLayout;
    public final TextView promoDetailTitle;
    public final TextView promoDetail;
    public final ImageView promoImage;
    public final TextView promoHeader;

    public PromoViewHolder(View view) {
        super(view);

        kotlin.jvm.internal.Intrinsics.checkNotNull(view);
        // findViewById returns null when the row layout lacks an id, so these fields can be null,
        // and each listener is set only on a non-null view.
        this.promoHeader = view.findViewById(R.id.promo_header);
        this.promoImage = view.findViewById(R.id.promo_image);
        this.promoDetailTitle = view.findViewById(R.id.promo_detail_title);
        this.promoDetail = view.findViewById(R.id.promo_detail);
        TextView textView = (TextView) view.findViewById(R.id.promo_valid);
        this.promoDetailLayout = view.findViewById(R.id.promo_detail_layout);
        ImageView imageView = this.promoImage;
        if (imageView != null) {
            imageView.setOnClickListener(this);
        }
        TextView textView2 = this.promoHeader;
        if (textView2 != null) {
            textView2.setOnClickListener(this);
        }
        RelativeLayout relativeLayout = this.promoDetailLayout;
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(this);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Views are matched by identity through areEqual; a click on the image or on the header
        // skips every branch.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(view, this.promoImage)) {
            TextView textView = this.promoHeader;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(view, textView)) {
                RelativeLayout relativeLayout = this.promoDetailLayout;
                if (kotlin.jvm.internal.Intrinsics.areEqual(view, relativeLayout)) {
                    if (relativeLayout != null) {
                        // GONE makes the detail give up its space, and the header is shown in its
                        // place.
                        relativeLayout.setVisibility(View.GONE);
                    }
                    if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
