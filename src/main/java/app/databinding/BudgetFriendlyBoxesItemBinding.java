/*
 * Holds final references to the widgets of one menu item card, plus two mutable slots, the Item
 * and the DeliveryHomeViewModel, that a concrete binding fills through setItem and setViewModel. A
 * subclass constructor looks up each view in the inflated layout and hands it here, and this
 * constructor only stores it. Until the setters run, item and viewModel are null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.Item;

import delivery.home.DeliveryHomeViewModel;


/**
 * Holds the views of a menu item card; item and viewModel are set by subclasses.
 */
public abstract class BudgetFriendlyBoxesItemBinding extends ViewDataBinding {
    /** Read by the adapters before they inflate this binding (class initialisation). */
    public static final int BINDING_ID = 0;
    public static final int DEFAULT_ID = 0;
    public final MaterialButton addButton;
    /**
     * Nested binding of an included layout; the subclass passes null when that included view is
     * missing, so check before use.
     */
    public final QuantityStepperBinding badgeView;
    public final ImageView imageView;
    public final MaterialTextView priceText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView tagText;
    public final TextView badgeText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView ratingText;
    public final MaterialCardView cardView;
    /**
     * Public and non-final, but assigning it directly sets no dirty bit and requests no rebind, so
     * the card text would not change; use setItem.
     */
    public Item item;
    public final MaterialTextView titleText;
    public DeliveryHomeViewModel viewModel;
    public final ImageView vegIcon;

    /**
     * Observes no LiveData fields, so 0 is passed up; the views come in the layout's order.
     */
    public BudgetFriendlyBoxesItemBinding(Object component, View root, MaterialTextView titleText, MaterialTextView subtitleText, ImageView imageView, MaterialTextView ratingText, MaterialButton addButton, MaterialCardView cardView, MaterialTextView priceText, TextView badgeText, QuantityStepperBinding badgeView, MaterialTextView descriptionText, MaterialTextView tagText, ImageView vegIcon) {
        super(component, root, 0);
        // Many parameters share the MaterialTextView type, so swapped arguments in a subclass call
        // still compile and bind the wrong view.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.ratingText = ratingText;
        this.addButton = addButton;
        this.cardView = cardView;
        this.priceText = priceText;
        this.badgeText = badgeText;
        this.badgeView = badgeView;
        this.descriptionText = descriptionText;
        this.tagText = tagText;
        this.vegIcon = vegIcon;
    }

    /**
     * Marks the item bit and requests a rebind, so the title and subtitle refresh on the next
     * pass.
     */
    public abstract void setItem(Item item);

    /**
     * Marks the view model bit; the add button's enabled state follows isServiceable on the next
     * pass.
     */
    public abstract void setViewModel(DeliveryHomeViewModel viewModel);
}
