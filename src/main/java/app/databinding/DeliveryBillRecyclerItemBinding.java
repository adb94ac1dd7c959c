/*
 * Abstract binding for a tax or charge row. It keeps three text views and an LstTaxCharge slot,
 * and a concrete subclass implements setTaxCharge to fill the row.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.LstTaxCharge;

public abstract class DeliveryBillRecyclerItemBinding extends ViewDataBinding {
    /** Read by the adapters before they inflate this binding (class initialisation). */
    public static final int NO_INCLUDES = 0;
  public static final int DEFAULT_VALUE = 0;

  public final MaterialTextView amountView;

  public final MaterialTextView labelView;

  public final MaterialTextView percentView;

  public LstTaxCharge mTaxCharge;

  public DeliveryBillRecyclerItemBinding(Object _bindingComponent, View _root, MaterialTextView amountView,
      MaterialTextView labelView, MaterialTextView percentView) {
    // With zero local observable fields, nothing is watched for changes through this base.
    super(_bindingComponent, _root, 0);
    this.amountView = amountView;
    this.labelView = labelView;
    this.percentView = percentView;
  }

  public abstract void setTaxCharge(LstTaxCharge taxCharge);
}
