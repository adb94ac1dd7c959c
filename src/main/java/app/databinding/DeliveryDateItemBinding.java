/*
 * Binds one RadioButton row of a delivery date list, with a label, a DateAdapterData item and a
 * DeliveryTimeViewModel as its variables. The constructor keeps only the radio button, and
 * subclasses implement the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.model.DateAdapterData;
import delivery.cart.DeliveryTimeViewModel;

public abstract class DeliveryDateItemBinding extends ViewDataBinding {

    public final RadioButton radioButton;

    public String mLabel;

    public DateAdapterData mData;

    public DeliveryTimeViewModel mViewModel;

    public DeliveryDateItemBinding(Object obj, View view, RadioButton radioButton) {
        super(obj, view, ROOT_FLAG);
        this.radioButton = radioButton;

    }
    public static final int ROOT_FLAG = 0;
    public abstract void setLabel(String label);
    /**
     * Named setDateData while the matching field is mData.
     */
    public abstract void setDateData(DateAdapterData dateAdapterData);
    public abstract void setViewModel(DeliveryTimeViewModel deliveryTimeViewModel);

}
