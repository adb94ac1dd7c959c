/*
 * Abstract binding base for a single recommended item card: the constructor stores the card's
 * views, including the binding of a nested quantity stepper layout, and the abstract setItem and
 * setViewModel leave it to a concrete subclass to deliver an ItemX and a DeliveryHomeViewModel to
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.ItemX;

import delivery.home.DeliveryHomeViewModel;

public abstract class RecommendedSingleItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public DeliveryHomeViewModel mViewModel;

    /**
     * Item shown by this card; nothing in this class assigns it, so it is null until set from
     * outside the constructor.
     */
    public ItemX mItem;

    public final MaterialTextView titleText;

    public final MaterialTextView priceText;

    public final MaterialCardView cardView;

    public final MaterialTextView descriptionText;

    public final TextView countText;

    /**
     * A whole child binding rather than a view, so the stepper's own views are reached through its
     * fields instead of through this class.
     */
    public final QuantityStepperBinding quantityControl;

    public final MaterialTextView minusText;

    public final MaterialTextView plusText;

    public final MaterialTextView addText;

    public final MaterialButton addButton;

    public final ImageView imageView;

    public final MaterialTextView nameText;

    public final ImageView iconView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecommendedSingleItemBinding(Object bindingComponent, View root, MaterialTextView titleText, MaterialTextView priceText, MaterialCardView cardView, MaterialTextView descriptionText, TextView countText, QuantityStepperBinding quantityControl, MaterialTextView minusText, MaterialTextView plusText, MaterialTextView addText, MaterialButton addButton, ImageView imageView, MaterialTextView nameText, ImageView iconView) {
        // Zero local fields: nothing observable is registered by this base.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.priceText = priceText;
        this.cardView = cardView;
        this.descriptionText = descriptionText;
        this.countText = countText;
        this.quantityControl = quantityControl;
        this.minusText = minusText;
        this.plusText = plusText;
        this.addText = addText;
        this.addButton = addButton;
        this.imageView = imageView;
        this.nameText = nameText;
        this.iconView = iconView;
    }

    public abstract void setItem(ItemX item);

    public abstract void setViewModel(DeliveryHomeViewModel viewModel);
}
