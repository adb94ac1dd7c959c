/*
 * Abstract binding for a single address row that exposes one text view; concrete subclasses supply
 * the address and cart view model setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.Address;

import delivery.cart.DeliveryCartViewModel;

public abstract class AddressSingleItemBinding extends ViewDataBinding {
    public static final int sDefault = 0;
    public Address mAddress;
    public final MaterialTextView textView;

    public AddressSingleItemBinding(Object obj, View view, MaterialTextView materialTextView) {
        // The third argument 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.textView = materialTextView;
    }

    public abstract void setAddress(Address address);

    public abstract void setViewModel(DeliveryCartViewModel deliveryCartViewModel);
}
