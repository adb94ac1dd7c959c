package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import delivery.home.DeliveryHomeViewModel;

/**
 * Base binding for a RecyclerView that is driven by the delivery home view model.
 */
public abstract class TextRecyclerViewItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final RecyclerView recyclerView;

    public TextRecyclerViewItemBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setLoading();

    public abstract void setViewModel(DeliveryHomeViewModel deliveryHomeViewModel);
}
