package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for reservation_history_food_item_view (ReservationHistoryFoodItemViewBindingImpl): the food item's
 * veg / non-veg icon.
 */
public abstract class ReservationHistoryFoodItemViewBinding extends ViewDataBinding {
    public final ImageView vegNonVegIcon;

    public ReservationHistoryFoodItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView vegNonVegIcon) {
        super(bindingComponent, root, localFieldCount);
        this.vegNonVegIcon = vegNonVegIcon;
    }
}
