package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.OptionItem;
import delivery.home.BoxItemsBottomSheetViewModel;

/**
 * Base binding for an option row. It has a title, an icon and the bound item; subclasses set the
 * item and the view model.
 */
public abstract class BoxOptionItemInnerItemBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    public final MaterialTextView titleText;
    public final ImageView icon;
    public OptionItem item;

    public BoxOptionItemInnerItemBinding(Object component, View root, MaterialTextView titleText, ImageView icon) {
        // The flag count of 0 means no observable fields at this level.
        super(component, root, DEFAULT_FLAGS);

        this.titleText = titleText;
        this.icon = icon;
    }

    public abstract void setItem(OptionItem item);
    public abstract void setViewModel(BoxItemsBottomSheetViewModel viewModel);
}
