/*
 * Lists corporate vouchers in a RecyclerView, each row showing the corporate name, its image and
 * an add button. Rows are inflated from the corporate offers layout into CorporateOfferViewHolder,
 * and binding reads the voucher at the row's position. The add button's click goes to an
 * ActionClickListener built with this adapter and that row's voucher. The sheet passed in is kept
 * as the payment-sheet listener.
 */
package app.booking.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.coupons.ActionClickListener;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.CorporateVouchers;
import app.payment.PaymentSheetListener;

import java.util.ArrayList;
import java.util.List;

public final class CorporateOffersAdapter extends RecyclerView.Adapter {

    public final List<CorporateVouchers> corporates;
    /**
     * The sheet that owns the list; the constructor rejects a null one.
     */
    public final PaymentSheetListener callback;

    public CorporateOffersAdapter(
            ArrayList corporates,
            CorporateOffersSheet mAdapterCallback) {
        super();
        // Kept by reference; a null list makes the adapter report zero rows and skip binding.
        this.corporates = corporates;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mAdapterCallback, "mAdapterCallback");
        this.callback = mAdapterCallback;
    }

    @Override
    public final int getItemCount() {
        List<CorporateVouchers> list = this.corporates;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CorporateOfferViewHolder holder = (CorporateOfferViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        List<CorporateVouchers> list = this.corporates;
        if (list != null) {
            CorporateVouchers corporateList = list.get(position);
            TextView offerText = holder.offerText;
            if (offerText != null) {
                offerText.setText(corporateList.getCorporateName());
            }
            // A new spinning drawable on each bind serves as the placeholder until Glide loads the
            // image; the stroke width of 5 and radius of 30 are in pixels.
            androidx.swiperefreshlayout.widget.CircularProgressDrawable progressDrawable = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(MainApplication.AppHelpers.getAppContext());
            progressDrawable.setStrokeWidth(5.0f);
            progressDrawable.setCenterRadius(30.0f);
            progressDrawable.invalidateSelf();
            progressDrawable.start();
            ImageView image = holder.corporateImage;
            if (image != null) {
                (com.bumptech.glide.Glide.with(MainApplication.AppHelpers.getAppContext()))
                        .load(corporateList.getImage())
                        .placeholder(progressDrawable)
                        .centerCrop()
                        .into(image);
            }
            if (holder.addButton != null) {
                // A fresh listener is set on every bind, so a recycled row's click refers to the
                // voucher it now shows.
                holder.addButton.setOnClickListener(new ActionClickListener(1, this, corporateList));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.corporate_offers_item, parent, false);
        return new CorporateOfferViewHolder(inflate);
    }
}
