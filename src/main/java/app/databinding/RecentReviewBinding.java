package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.OptionItem;

/**
 * Base of the binding for box_selected_inner_item (OptionItemBinding12): the option's name text
 * and its icon, and the option item shown.
 */
public abstract class RecentReviewBinding extends ViewDataBinding {
    public final MaterialTextView ratingText;
    public final ImageView icon;
    public OptionItem optionItem;

    public RecentReviewBinding(DataBindingComponent bindingComponent, View root, MaterialTextView ratingText, ImageView icon) {
        super(bindingComponent, root, 0);
        this.ratingText = ratingText;
        this.icon = icon;
    }
}
