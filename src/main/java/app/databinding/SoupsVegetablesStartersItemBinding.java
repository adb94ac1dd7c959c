package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewbinding.NumberPickerBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.ItemX;
import delivery.home.DeliveryHomeViewModel;

/**
 * Base binding for an item detail row holding an item and a delivery view model; subclasses decide
 * what each setter rebinds.
 */
public abstract class SoupsVegetablesStartersItemBinding extends ViewDataBinding {
    /**
     * Passed to the ViewDataBinding constructor as the count of observable local fields; zero
     * means nothing is observed.
     */
    public static final int ROOT_FLAG = 0;
    public final MaterialButton addButton;
    public final MaterialTextView description;
    public final MaterialTextView itemPrice;
    public final NumberPickerBinding numberPicker;
    public final MaterialTextView price;
    public final MaterialTextView name;
    public final ImageView vegNonVegIcon;

    public ItemX mItem;

    public DeliveryHomeViewModel mViewModel;

    public SoupsVegetablesStartersItemBinding(Object obj, View view, MaterialTextView description, MaterialTextView itemPrice,
                              NumberPickerBinding numberPicker, MaterialTextView price,
                              MaterialButton addButton, MaterialTextView name, ImageView vegNonVegIcon) {
        super(obj, view, ROOT_FLAG);
        this.addButton = addButton;
        this.description = description;
        this.itemPrice = itemPrice;
        this.numberPicker = numberPicker;
        this.price = price;
        this.name = name;
        this.vegNonVegIcon = vegNonVegIcon;
    }

    public abstract void setItem(ItemX itemX);


    public abstract void setViewModel(DeliveryHomeViewModel deliveryHomeViewModel);


    /** Inflates soups_vegetables_starters_item (the layout the data-binding mapper binds to this class). */
    public static SoupsVegetablesStartersItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.soups_vegetables_starters_item, root, attachToRoot);
    }

    public static SoupsVegetablesStartersItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
