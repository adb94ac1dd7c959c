/*
 * Fills only the label text of a bill row from the bound tax charge. The constructor maps a
 * four-slot bindings array, with slot 0 for the root layout and slot 1 for the label, then calls
 * invalidateAll so the first pass writes the label. executeBindings acts when bit 0x1 (new taxes)
 * or bit 0x4 (full rebind) is set. strikeValue and value are looked up but not written here.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.LstTaxCharge;
import com.telsanor.barbeque.util.helpers.CommonUtils;

public class DeliveryBillRecyclerItemBindingImpl
  extends DeliveryBillRecyclerItemBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set, so any binding pass before the first invalidateAll would also write
   * the label.
   */
  private long mDirtyFlags = -1L;
  private final RelativeLayout mboundView0;
  
  static
  {
    // Slots 0 and 1, the root and the label, are not in this map; their tags are cleared in the
    // constructor instead.
    sViewsWithIds.put(R.id.strike_value, 2);
    sViewsWithIds.put(R.id.value, 3);
  }
  
  public DeliveryBillRecyclerItemBindingImpl(DataBindingComponent component, View view)
  {
    this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
  }
  
  private DeliveryBillRecyclerItemBindingImpl(DataBindingComponent component, View view, Object[] bindings)
  {
    // Slots 1, 2 and 3 become label, strikeValue and value, in the order the base constructor
    // expects.
    super(component, view, 0, (MaterialTextView)bindings[1], (MaterialTextView)bindings[2], (MaterialTextView)bindings[3]);
    this.label.setTag(null);
    this.mboundView0 = ((RelativeLayout)bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Stays null when the taxes field is null, and a null label text is passed to setText.
    String labelText = null;
    LstTaxCharge localLstTaxCharge = this.mTaxes;
    // Example: after invalidateAll the flags are 0x4 and 0x4 & 0x5 is 0x4, so the label is read;
    // after setTaxes alone they are 0x1, which also passes the 0x5 mask.
    if (((dirtyFlags & 0x5) != 0L) && (localLstTaxCharge != null)) {
      labelText = localLstTaxCharge.getLabel();
    }
    if ((dirtyFlags & 0x5) != 0L) {
      TextViewBindingAdapter.setText(this.label, labelText);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return this.mDirtyFlags != 0L;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Only bit 0x4 is set, and that bit alone is enough to pass the 0x5 check in
      // executeBindings.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Id 41 matches the id that setTaxes notifies and id 14 routes to setCommonUtils; any other id
    // returns false.
    if (41 == variableId)
    {
      setTaxes((LstTaxCharge)variable);
      return true;
    }
    if (14 == variableId)
    {
      setCommonUtils((CommonUtils)variable);
      return true;
    }
    return false;
  }
  
  @Override
  public void setCommonUtils(CommonUtils commonUtils)
  {
    // Only the reference is stored; no dirty bit is set and no rebind is requested, so the views
    // do not change.
    this.mCommonUtils = commonUtils;
  }
  
  @Override
  public void setTaxes(LstTaxCharge taxes)
  {
    this.mTaxes = taxes;
    synchronized (this)
    {
      // The OR keeps any pending 0x4 bit while adding the taxes bit.
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
}
