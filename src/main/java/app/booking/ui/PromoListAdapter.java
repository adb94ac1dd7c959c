/*
 * Shows promotions as cards in a RecyclerView. Each row gets the promotion title, its description
 * and its image, with a stock drawable if the image fails to load. Tapping the image goes to a
 * ClickAction built with this adapter and the promotion. A loading dialog, if one has been set, is
 * cancelled each time a row is bound.
 */
package app.booking.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickAction;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Promotion;

import java.util.List;

public final class PromoListAdapter extends RecyclerView.Adapter {

    public final List<Promotion> promotions;
    public final PromotionListener listener;
    /**
     * Set from outside; because it is cancelled on every bind, it closes as soon as the first row
     * is shown.
     */
    public Dialog loadingDialog;

    /**
     * A null promotions list makes the adapter show zero rows.
     */
    public PromoListAdapter(List<Promotion> promotions, PromotionListener listener) {
        this.promotions = promotions;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        List<Promotion> promotions = this.promotions;
        return promotions != null ? promotions.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        PromoViewHolder holder = (PromoViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        List<Promotion> promotions = this.promotions;
        if (promotions != null) {
            final Promotion promotion = promotions.get(position);
            TextView textView = holder.promoHeader;
            if (textView != null) {
                textView.setText(promotion.getPromotionTitle());
            }

            // The title goes to both the header and the detail title; only the description text
            // differs between them.
            TextView textView2 = holder.promoDetailTitle;
            if (textView2 != null) {
                textView2.setText(promotion.getPromotionTitle());
            }

            TextView textView3 = holder.promoDetail;
            if (textView3 != null) {
                textView3.setText(promotion.getDescription());
            }

            final ImageView imageView = holder.promoImage;
            if (imageView != null) {
                (com.bumptech.glide.Glide.with(MainApplication.AppHelpers.getAppContext()))
                        .load(promotion.getPromotionImage())
                        .error(R.drawable.promo_1)
                        .centerCrop()
                        .into(imageView);
            }

            // The click handler is replaced on each bind, so a recycled row acts on the promotion
            // it now shows.
            if (imageView != null) {
                imageView.setOnClickListener(new ClickAction(2, this, promotion));
            }

        }
        Dialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.bottomsheet_promotion, parent, false);
        return new PromoViewHolder(inflate);
    }

    /**
     * Opens the tapped promotion's detail: its id and its page address.
     */
    public interface PromotionListener {
        void openPromotionDetail(String promotionId, String promotionUrl);
    }
}
