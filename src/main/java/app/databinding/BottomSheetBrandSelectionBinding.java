/*
 * Holds the single RecyclerView that BottomSheetBrandSelectionBindingImpl maps from the layout;
 * with no observed fields, that subclass's executeBindings only clears its dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Single-RecyclerView binding with no bindable variables.
 */
public abstract class BottomSheetBrandSelectionBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW = 0;
    @NonNull
    public final RecyclerView recyclerView;

    public BottomSheetBrandSelectionBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // The 0 is the observed-field count, which matches the subclass's onFieldChange always
        // returning false.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
