/*
 * Declares the views of an address row, three fixed at construction, plus the address and handler
 * that a subclass fills through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.Address;

import delivery.cart.DeliveryAddressViewModel;

public abstract class AddressBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public Address address;
    public final ImageView iconImage;
    public DeliveryAddressViewModel handler;
    public final MaterialTextView line1Text;
    public final MaterialTextView line2Text;

    public AddressBinding(Object obj_Binding, View v, MaterialTextView line1Text, ImageView iconImage, MaterialTextView line2Text) {
        // Passing 0 as the local field count means this base tracks no LiveData or observable
        // fields by slot.
        super(obj_Binding, v, 0);
        this.line1Text = line1Text;
        this.iconImage = iconImage;
        this.line2Text = line2Text;
    }

    public abstract void setAddress(Address address_Address);

    public abstract void setHandler(DeliveryAddressViewModel obj_DeliveryAddressViewModel);
}
