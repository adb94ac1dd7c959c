/*
 * Binds the delivery address search sheet so that taps post into the view model given to
 * setDeliveryState. Two click listeners carry source ids 1 and 2. executeBindings attaches them to
 * the image and info views when the invalidate bit 0x2 is set, and _internalCallbackOnClick routes
 * each id to a LiveData update. The click code reads deliveryState when the tap happens, so
 * setting the model later (bit 0x1) needs no re-attachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.generated.callback.OnClickListener;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.util.helpers.DeliveryCustomEditText;

import delivery.cart.DeliveryAddressSheetViewModel;

public final class DeliveryAddressSearchLocationBottomSheetFragmentBindingImpl extends DeliveryAddressSearchLocationBottomSheetFragmentBinding implements OnClickListener.Listener {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with all bits set, so the binding reports pending work at once; invalidateAll in the
   * constructor then narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;
  public final OnClickListener cancelClickListener;
  public final OnClickListener useLocationClickListener;

  static {
    sViewsWithIds.put(com.telsanor.barbeque.R.id.title, 3);
    sViewsWithIds.put(R.id.header_separator, 4);
    sViewsWithIds.put(R.id.addressEditTextLayout, 5);
    sViewsWithIds.put(R.id.addressEditText, 6);
    sViewsWithIds.put(R.id.currentLocationImage, 7);
    sViewsWithIds.put(R.id.use_current_location, 8);
    sViewsWithIds.put(R.id.current_location_separator, 9);
    sViewsWithIds.put(R.id.addressList, 10);
  }

  public DeliveryAddressSearchLocationBottomSheetFragmentBindingImpl(
    @androidx.annotation.NonNull final DataBindingComponent bindingComponent,
    @androidx.annotation.NonNull final View root) {
    // Eleven slots: the root layout, image and info views in slots 0 to 2, and the eight ids
    // listed above in slots 3 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private DeliveryAddressSearchLocationBottomSheetFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, (DeliveryCustomEditText) bindings[6], (RecyclerView) bindings[10],
        (ImageView) bindings[1], (RelativeLayout) bindings[2], (ConstraintLayout) bindings[0]);
    this.imageView.setTag(null);
    this.infoLayout.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 2 goes to infoLayout and id 1 to imageView in executeBindings; these ids must
    // match the cases in _internalCallbackOnClick.
    this.cancelClickListener = new OnClickListener(this, 2);
    this.useLocationClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    switch(sourceId) {
      // A tap on infoLayout arrives here and posts true to visibleState; with no view model set,
      // the tap does nothing.
      case 2: {
        DeliveryAddressSheetViewModel deliveryState = this.deliveryState;
        if (deliveryState != null) {
          // postValue hands the value to the main thread, so observers receive it asynchronously
          // rather than inside this call.
          deliveryState.visibleState.postValue(true);
        }
        break;
      }
      case 1: {
        DeliveryAddressSheetViewModel deliveryState = this.deliveryState;
        if (deliveryState != null) {
          deliveryState.enabledState.postValue(true);
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only when the invalidate bit is set; a setDeliveryState call alone
    // does not reach this line.
    if ((dirtyFlags & 0x2L) != 0) {
      this.imageView.setOnClickListener(this.useLocationClickListener);
      this.infoLayout.setOnClickListener(this.cancelClickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setDeliveryState(final DeliveryAddressSheetViewModel DeliveryState) {
    this.deliveryState = DeliveryState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
