package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.OptionItem;

/**
 * Base binding for a single option row with title and icon, and an OptionItem variable.
 */
public abstract class ImageBottomSheetOptionItemBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;
    public final ImageView iconView;
    public OptionItem item;
    public final MaterialTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageBottomSheetOptionItemBinding(final Object component, final View view, final MaterialTextView titleView, final ImageView iconView) {
        super(component, view, 0);
        this.titleView = titleView;
        this.iconView = iconView;
    }

    /**
     * Implementations are expected to set item and request a rebind.
     */
    public abstract void setItem(final OptionItem item);

    /** Inflates image_bottom_sheet_option_item (the layout the data-binding mapper binds to this class). */
    public static ImageBottomSheetOptionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.image_bottom_sheet_option_item, root, attachToRoot);
    }

    public static ImageBottomSheetOptionItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
