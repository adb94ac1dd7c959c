package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.Option;

import delivery.home.CartViewModel;

/**
 * Base for a bottom sheet option list that takes an Option and a selection view model.
 */
public abstract class ImageItemOptionRecyclerItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Stays null until setOption is called.
     */
    public Option option;

    public final RecyclerView optionList;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setOption(Option option);

    /**
     * There is no field for the selection here, so where it is stored depends on the subclass.
     */
    public abstract void setSelection(CartViewModel selection);

    /**
     * The binding component comes last here, unlike every other binding constructor in this
     * package.
     */
    public ImageItemOptionRecyclerItemBinding(View _root,
            RecyclerView optionList,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.optionList = optionList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /** Inflates image_item_option_recycler_item (the layout the data-binding mapper binds to this class). */
    public static ImageItemOptionRecyclerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.image_item_option_recycler_item, root, attachToRoot);
    }

    public static ImageItemOptionRecyclerItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
