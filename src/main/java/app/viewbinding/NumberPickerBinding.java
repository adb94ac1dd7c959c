package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a menu item's quantity picker: the row, its decrement and increment buttons and
 * the quantity text (ids decrement, increment, quantity_tv).
 */
public final class NumberPickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView decrement;
    @NonNull
    public final AppCompatTextView increment;
    @NonNull
    public final TextView quantity;

    public NumberPickerBinding(@NonNull LinearLayout container, @NonNull AppCompatTextView decrement,
                               @NonNull AppCompatTextView increment, @NonNull TextView quantity) {
        this.container = container;
        this.decrement = decrement;
        this.increment = increment;
        this.quantity = quantity;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return container;
    }
}
