/*
 * Abstract binding for the packaging_delivery_item layout that holds a single radio button and
 * takes a FeedbackViewModel as its option variable.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import delivery.home.FeedbackViewModel;

public abstract class SelectableOptionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final RadioButton radioButton;

    public SelectableOptionBinding(Object _bindingComponent, View _root,
        RadioButton radioButton) {
        // No observable fields are tracked, hence the 0.
        super(_bindingComponent, _root, 0);
        this.radioButton = radioButton;
    }

    /**
     * The class declares no field for this option, so storing it is left to the subclass.
     */
    public abstract void setOption(@Nullable FeedbackViewModel option);

    /** Inflates packaging_delivery_item (the layout the data-binding mapper binds to this class). */
    public static SelectableOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.packaging_delivery_item, root, attachToRoot);
    }
}
