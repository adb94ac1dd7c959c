package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.Option;
import delivery.home.CartViewModel;

/**
 * Abstract binding for an option row. A generated subclass supplies setListener and setOption.
 */
public abstract class TextOptionSelectionListItemBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        // Zero observable fields are passed to ViewDataBinding, because nothing here is observed.
        NONE = 0;
    }

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView priceView;

    public Option option;

    public TextOptionSelectionListItemBinding(View root, RecyclerView recyclerView, MaterialTextView titleView, MaterialTextView priceView, Object bindingComponent) {
        super(bindingComponent, root, NONE);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.priceView = priceView;
    }

    public abstract void setListener(@Nullable CartViewModel listener);

    public abstract void setOption(@Nullable Option option);

    /** Inflates text_option_selection_list_item (the layout the data-binding mapper binds to this class). */
    public static TextOptionSelectionListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.text_option_selection_list_item, root, attachToRoot);
    }
}
