package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.CategoryModel;
import delivery.home.DeliveryHomeViewModel;

/**
 * Base binding for a category row; the category and handler fields are filled by the subclass
 * setters.
 */
public abstract class CategoryRecyclerItemBinding extends ViewDataBinding {

    public static final int sLayoutId;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final ImageView iconView;

    @Nullable
    public CategoryModel category;

    @Nullable
    public DeliveryHomeViewModel handler;

    static {
        // Always 0 here, so it cannot be used to inflate a layout.
        sLayoutId = 0;
    }

    public CategoryRecyclerItemBinding(Object _bindingComponent, View _root, MaterialTextView titleText,
                                  ImageView iconView) {
        // No observable local fields are declared.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconView = iconView;
    }

    public abstract void setCategory(@Nullable CategoryModel category);

    public abstract void setHandler(@Nullable DeliveryHomeViewModel handler);

    /** Inflates category_recycler_item (the layout the data-binding mapper binds to this class). */
    public static CategoryRecyclerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.category_recycler_item, root, attachToRoot);
    }
}
