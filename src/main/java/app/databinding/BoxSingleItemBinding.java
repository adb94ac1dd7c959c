package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import delivery.home.DeliveryHomeViewModel;

public abstract class BoxSingleItemBinding extends ViewDataBinding {

    public BoxSingleItemBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // A binding id of 0 is passed to the base constructor as its first argument.
        super(_bindingComponent, _root, NO_ID);
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses must detach their bound state when this is called.
     */
    public abstract void clearBindings();

    public abstract void setItemModel(DeliveryHomeViewModel model);

    public static final int NO_ID = 0;
    public final RecyclerView recyclerView;
}
