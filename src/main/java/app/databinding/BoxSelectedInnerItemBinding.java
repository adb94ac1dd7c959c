package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.OptionItem;

/**
 * Base of the binding for box_selected_inner_item (BoxSelectedInnerItemBindingImpl): the option's name text
 * and its icon, and the option item shown.
 */
public abstract class BoxSelectedInnerItemBinding extends ViewDataBinding {
    public final MaterialTextView ratingText;
    public final ImageView icon;
    public OptionItem optionItem;

    public BoxSelectedInnerItemBinding(DataBindingComponent bindingComponent, View root, MaterialTextView ratingText, ImageView icon) {
        super(bindingComponent, root, 0);
        this.ratingText = ratingText;
        this.icon = icon;
    }
}
