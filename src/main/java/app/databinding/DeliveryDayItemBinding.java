/*
 * Abstract data binding for one delivery-day row: a container and two text labels are fixed at
 * construction, while the four public variables are filled through abstract setters that a
 * generated subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.LstDeliveryDate;

import delivery.cart.DeliveryTimeViewModel;

public abstract class DeliveryDayItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout layout;
    public final MaterialTextView labelFrom;
    public final MaterialTextView labelTo;
    public LstDeliveryDate deliveryDate;
    public String fromDate;
    public String toDate;
    public DeliveryTimeViewModel selector;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setFromDate(String str);

    public abstract void setToDate(String str);

    public abstract void setDeliveryDate(LstDeliveryDate lstDeliveryDate);

    public abstract void setSelector(DeliveryTimeViewModel deliveryTimeViewModel);

    /**
     * The views arrive container first, then the from label and the to label; zero local fields
     * means no variable is observed for changes.
     */
    public DeliveryDayItemBinding(Object obj, View view, LinearLayout linearLayout, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        super(obj, view, 0);
        this.layout = linearLayout;
        this.labelFrom = materialTextView2;
        this.labelTo = materialTextView3;
    }
}
