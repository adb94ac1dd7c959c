/*
 * Declares the abstract binding for one bill row: three text views and two bindable variables, a
 * tax charge and a utilities object. Every bind and inflate overload resolves to the same layout
 * resource, and the ones without a component argument forward the library's default component. The
 * getters only read the protected fields, while the subclass's setters write them. Of those
 * setters, only setTaxes marks the binding dirty and requests a rebind.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.LstTaxCharge;
import com.telsanor.barbeque.util.helpers.CommonUtils;

public abstract class DeliveryBillRecyclerItemBinding
  extends ViewDataBinding
{
  @NonNull
  public final MaterialTextView label;
  @NonNull
  public final MaterialTextView strikeValue;
  @NonNull
  public final MaterialTextView value;
  /**
   * Written by setCommonUtils without triggering a rebind.
   */
  @Bindable
  protected CommonUtils mCommonUtils;
  /**
   * Source of the row's label text; null leaves the label without a value from it.
   */
  @Bindable
  protected LstTaxCharge mTaxes;
  
  /**
   * The subclass passes zero for localFieldCount and supplies the views from slots 1, 2 and 3 of
   * its bindings array.
   */
  protected DeliveryBillRecyclerItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView label, MaterialTextView strikeValue, MaterialTextView value)
  {
    super(bindingComponent, root, localFieldCount);
    this.label = label;
    this.strikeValue = strikeValue;
    this.value = value;
  }
  
  /**
   * Binds an already inflated row view using the default component.
   */
  @NonNull
  public static DeliveryBillRecyclerItemBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static DeliveryBillRecyclerItemBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The layout id lets the library build the binding for this row layout; the result is cast to
    // this type.
    return (DeliveryBillRecyclerItemBinding)bind(component, view, R.layout.delivery_bill_recycler_item);
  }
  
  @NonNull
  public static DeliveryBillRecyclerItemBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static DeliveryBillRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static DeliveryBillRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // With a RecyclerView parent and attachToRoot false, the row gets its layout params from the
    // parent but is not added to it.
    return (DeliveryBillRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_bill_recycler_item, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static DeliveryBillRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates with no parent, so the row view starts detached.
    return (DeliveryBillRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_bill_recycler_item, null, false, component);
  }
  
  @Nullable
  public CommonUtils getCommonUtils()
  {
    return this.mCommonUtils;
  }
  
  @Nullable
  public LstTaxCharge getTaxes()
  {
    return this.mTaxes;
  }
  
  /**
   * The subclass only stores the reference.
   */
  public abstract void setCommonUtils(@Nullable CommonUtils commonUtils);
  
  /**
   * The subclass stores the value, sets dirty bit 0x1, notifies the change and requests a rebind.
   */
  public abstract void setTaxes(@Nullable LstTaxCharge taxes);
}
