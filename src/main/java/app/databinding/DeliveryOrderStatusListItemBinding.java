/*
 * Abstract binding holding the label, value and arrow views of one delivery order status row, with
 * no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class DeliveryOrderStatusListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final MaterialTextView valueText;

    @NonNull
    public final ImageView arrowImage;

    /**
     * Parameters arrive in the order arrowImage, labelText, valueText, which differs from the
     * field order, so callers must pass the arrow first.
     */
    public DeliveryOrderStatusListItemBinding(View _root, ImageView arrowImage, MaterialTextView labelText,
        MaterialTextView valueText, Object _bindingComponent) {
        // The 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
        this.valueText = valueText;
        this.arrowImage = arrowImage;
    }


    /** Inflates delivery_order_status_list_item (the layout the data-binding mapper binds to this class). */
    public static DeliveryOrderStatusListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.delivery_order_status_list_item, root, attachToRoot);
    }
}
