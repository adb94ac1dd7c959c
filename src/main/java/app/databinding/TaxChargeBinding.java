/*
 * Declares the label and value texts of a tax or charge row, a public taxCharge field, and two
 * abstract setters for the concrete binding to implement. One setter takes the charge and the
 * other takes a DeliveryHistoryDetailViewModel, which has no matching field here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.LstTaxChargeX;

import delivery.DeliveryHistoryDetailViewModel;

public abstract class TaxChargeBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final MaterialTextView labelText;
    public final MaterialTextView valueText;
    public LstTaxChargeX taxCharge;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TaxChargeBinding(Object _bindingComponent, View _root,
                            MaterialTextView labelText, MaterialTextView valueText) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setTaxCharge(LstTaxChargeX taxCharge);

    public abstract void setViewModel(DeliveryHistoryDetailViewModel viewModel);

}
