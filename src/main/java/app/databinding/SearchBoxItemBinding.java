package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.Item;

import delivery.home.SearchBottomSheetViewModel;

/**
 * Abstract binding for a search result product row.
 */
public abstract class SearchBoxItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Null until setViewModel runs.
     */
    public SearchBottomSheetViewModel mViewModel;

    public Item mItem;

    public final MaterialTextView titleText;

    public final MaterialTextView priceText;

    public final ImageView imageView;

    public final MaterialButton actionButton;

    public final MaterialCardView cardView;

    /**
     * Nested binding for an included stepper layout, held as a binding rather than as a raw view.
     */
    public final QuantityStepperBinding2 counter;

    public final ImageView badgeView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are assigned in parameter order, so callers must keep the order aligned.
     */
    public SearchBoxItemBinding(Object bindingComponent, View root, MaterialTextView titleText, MaterialTextView priceText, ImageView imageView, MaterialButton actionButton, MaterialCardView cardView, QuantityStepperBinding2 counter, ImageView badgeView) {
        // Zero observable fields are tracked.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.priceText = priceText;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.counter = counter;
        this.badgeView = badgeView;
    }

    /**
     * Implemented by the generated subclass.
     */
    public abstract void setItem(Item item);

    public abstract void setViewModel(SearchBottomSheetViewModel viewModel);
}
