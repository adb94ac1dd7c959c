/*
 * Abstract holder for a promo item layout's views and its Item variable. A subclass supplies the
 * views through the constructor and implements setItem and setViewModel. The views are final and
 * fixed at construction, while item stays mutable so the setter can replace it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.Item;

import delivery.home.PromoItemViewModel;

public abstract class NewPromoItemBinding extends ViewDataBinding {
    public final ConstraintLayout cardLayout;
    public final ImageView incrementIcon;
    /**
     * Not final, so a setItem implementation can assign it after construction; it starts as null.
     */
    public Item item;
    public final MaterialTextView priceText;
    public final RelativeLayout rootLayout;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final MaterialTextView priceLabel;
    public final MaterialButton addButton;
    public final MaterialTextView countText;
    public final ImageView removeIcon;
    public final MaterialTextView descriptionText;
    public final QuantityStepperBinding2 ratingView;
    public static final int defaultFlag = 0;

    public abstract void setItem(Item item);

    public abstract void setViewModel(PromoItemViewModel promoItemViewModel);

    public NewPromoItemBinding(Object obj, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, RelativeLayout relativeLayout, MaterialTextView materialTextView3, QuantityStepperBinding2 extraViewHolder, MaterialTextView materialTextView4, ConstraintLayout constraintLayout, MaterialTextView materialTextView5, MaterialButton materialButton, ImageView imageView, MaterialTextView materialTextView6, ImageView imageView2) {
        // Zero local observable slots are reserved, so this class registers no field itself.
        super(obj, view, 0);
        // Parameters do not follow the field order: counting after obj and view, the fourth
        // parameter is priceText and the sixth is priceLabel, so check positions when adding a
        // view.
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.rootLayout = relativeLayout;
        this.priceText = materialTextView3;
        // The rating view is held as an QuantityStepperBinding2, not as a View subclass.
        this.ratingView = extraViewHolder;
        this.priceLabel = materialTextView4;
        this.cardLayout = constraintLayout;
        this.countText = materialTextView5;
        this.addButton = materialButton;
        this.incrementIcon = imageView;
        this.descriptionText = materialTextView6;
        this.removeIcon = imageView2;
    }
}
