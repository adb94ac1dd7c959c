package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.OptionItem;

import delivery.home.DeliverySelectedItemViewModel;

/**
 * Abstract binding for a selectable option row with a checkbox, title, subtitle and an image.
 */
public abstract class SelectedItemInnerRecyclerItemBinding extends ViewDataBinding {
    public static final int sDefault = 0;
    /**
     * This field is null until setOption is called.
     */
    public OptionItem mOption;
    public final ImageView mboundView3;
    public final MaterialCheckBox selectedCheckbox;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;

    /**
     * The image is stored in mboundView3; its name refers to the slot number, not to its role.
     */
    public SelectedItemInnerRecyclerItemBinding(Object obj, View view, MaterialCheckBox materialCheckBox, MaterialTextView materialTextView, MaterialTextView materialTextView2, ImageView imageView) {
        super(obj, view, 0);
        this.selectedCheckbox = materialCheckBox;
        this.title = materialTextView;
        this.subtitle = materialTextView2;
        this.mboundView3 = imageView;
    }

    public abstract void setOption(OptionItem optionItem);

    public abstract void setViewModel(DeliverySelectedItemViewModel deliverySelectedItemViewModel);
}
