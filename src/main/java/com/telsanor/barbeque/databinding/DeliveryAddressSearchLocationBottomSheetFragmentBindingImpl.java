/*
 * Wires two click handlers for the address search sheet and routes each one to the current view
 * model. The static block maps eight child view ids to slots in an eleven-entry bindings array,
 * and the constructor casts those slots into the base class fields. The constructor also creates
 * one click listener per source id. executeBindings installs both listeners only when dirty bit
 * 0x2 is set, and invalidateAll, called at the end of the constructor, sets that bit. Because a
 * click reads mViewModel when it fires, replacing the view model takes effect without re-attaching
 * the listeners.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryAddressSearchLocationBottomSheetViewModel;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import com.telsanor.barbeque.util.helpers.DeliveryCustomEditText;

public class DeliveryAddressSearchLocationBottomSheetFragmentBindingImpl
  extends DeliveryAddressSearchLocationBottomSheetFragmentBinding
  implements OnClickListener.Listener
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each child view id to its slot in the bindings array; slots 0 to 2 are left out of this
   * map.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * mCallback23 carries source id 2 and goes on the current-location row; mCallback22 carries
   * source id 1 and goes on the close icon.
   */
  private final View.OnClickListener mCallback23;
  private final View.OnClickListener mCallback22;
  /**
   * Starts with every bit set. Bit 0x1 marks a new view model, bit 0x2 marks a full rebind, and
   * executeBindings clears the whole word at once.
   */
  private long mDirtyFlags = -1L;
  
  static
  {
    sIncludes = null;
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.header_separator, 4);
    sViewsWithIds.put(R.id.addressEditTextLayout, 5);
    sViewsWithIds.put(R.id.addressEditText, 6);
    sViewsWithIds.put(R.id.currentLocationImage, 7);
    sViewsWithIds.put(R.id.use_current_location, 8);
    sViewsWithIds.put(R.id.current_location_separator, 9);
    sViewsWithIds.put(R.id.addressList, 10);
  }
  
  public DeliveryAddressSearchLocationBottomSheetFragmentBindingImpl(DataBindingComponent component, View view)
  {
    // Eleven slots cover index 0 for the root through index 10 for the address list.
    this(component, view, mapBindings(component, view, 11, sIncludes, sViewsWithIds));
  }
  
  private DeliveryAddressSearchLocationBottomSheetFragmentBindingImpl(DataBindingComponent component, View view, Object[] bindings)
  {
    // Slot 0 is the root, slot 1 the close icon and slot 2 the current-location row; the other
    // slots follow the indexes in sViewsWithIds.
    super(component, view, 0, (DeliveryCustomEditText)bindings[6], (RelativeLayout)bindings[5], (RecyclerView)bindings[10], (ImageView)bindings[1], (ImageView)bindings[7], (RelativeLayout)bindings[2], (View)bindings[9], (View)bindings[4], (ConstraintLayout)bindings[0], (MaterialTextView)bindings[3], (MaterialTextView)bindings[8]);
    this.close.setTag(null);
    this.currentLocationLayout.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(view);
    this.mCallback23 = new OnClickListener(this, 2);
    this.mCallback22 = new OnClickListener(this, 1);
    // Sets bit 0x2 so the first executeBindings pass attaches both click listeners.
    invalidateAll();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view)
  {
    // Source id 1 calls onClickCross and source id 2 calls onClickUseCurrentLocation; any other id
    // is ignored. With no view model set, the click does nothing.
    if (sourceId != 1)
    {
      if (sourceId == 2)
      {
        DeliveryAddressSearchLocationBottomSheetViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.onClickUseCurrentLocation();
        }
      }
    }
    else
    {
      DeliveryAddressSearchLocationBottomSheetViewModel viewModel = this.mViewModel;
      if (viewModel != null) {
        viewModel.onClickCross();
      }
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    // The flags are snapshot and cleared under the lock, so a setter that runs during binding
    // marks them dirty again instead of being lost.
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    DeliveryAddressSearchLocationBottomSheetViewModel localDeliveryAddressSearchLocationBottomSheetViewModel = this.mViewModel;
    // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x2 is zero, so the listeners
    // are left as they are. After invalidateAll the flags are 0x2, and both listeners are set.
    if ((dirtyFlags & 0x2) != 0L)
    {
      this.close.setOnClickListener(this.mCallback22);
      this.currentLocationLayout.setOnClickListener(this.mCallback23);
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
      // Replaces the word rather than OR-ing into it, leaving only the full-rebind bit.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Always false, since this binding observes no fields.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Id 44 is the same id that setViewModel notifies. Any other id returns false, which tells the
    // caller the variable was not taken.
    if (44 == variableId)
    {
      setViewModel((DeliveryAddressSearchLocationBottomSheetViewModel)variable);
      return true;
    }
    return false;
  }
  
  @Override
  public void setViewModel(DeliveryAddressSearchLocationBottomSheetViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      // The OR keeps any pending 0x2 bit, so a full rebind that is already queued still installs
      // the listeners.
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
}
