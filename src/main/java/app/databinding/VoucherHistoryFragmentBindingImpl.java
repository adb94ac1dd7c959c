/*
 * Concrete binding for the voucher history screen. It wires a view model's adapter into the list
 * and turns a tap on the image view into a refresh request. setViewModel sets flag bit 1 and
 * invalidateAll sets bit 4; executeBindings consumes both under the instance lock, attaching the
 * click callback on bit 4 and reloading the adapter on either bit. Clicks come back through
 * _internalCallbackOnClick, which posts true to the model's refreshing value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.booking.ui.VoucherGiftViewModel;
import app.booking.ui.VoucherHistoryAdapter;
import com.telsanor.barbeque.generated.callback.OnClickListener;

public final class VoucherHistoryFragmentBindingImpl extends VoucherHistoryFragmentBinding implements OnClickListener.Listener {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views without expressions take slots 10 to 15, while slots 0 to 9 are found through binding
    // tags, so mapBindings is sized 16.
    sViewsWithIds.put(com.telsanor.barbeque.R.id.header_text, 10);
    sViewsWithIds.put(com.telsanor.barbeque.R.id.shimmer_view_container_booking_history, 11);
    sViewsWithIds.put(com.telsanor.barbeque.R.id.no_orders, 12);
    sViewsWithIds.put(com.telsanor.barbeque.R.id.swipeContainer, 13);
    sViewsWithIds.put(com.telsanor.barbeque.R.id.scroll_view, 14);
    sViewsWithIds.put(com.telsanor.barbeque.R.id.happiness_card_layout, 15);
  }

  /**
   * Created once and reused; its index 1 is passed back to _internalCallbackOnClick on every
   * click.
   */
  public final OnClickListener mCallback1;

  public long mDirtyFlags = -1L;

  public VoucherHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private VoucherHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 10, 14 and 15 are found but not passed on; slots 3 and 2 are the bound image and list.
    super(bindingComponent, root
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[12]
        , (ShimmerFrameLayout) bindings[11]
        , (SwipeRefreshLayout) bindings[13]
        );
    this.imageView.setTag(null);
    this.recyclerList.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // Included placeholder layouts are bound only when present
    for (int index = 4; index <= 9; index++) {
      Object included = bindings[index];
      if (included != null) {
        androidx.compose.ui.platform.IncludedLayoutBinding.bindPlaceholder((View) included);
      }
    }
    root.setTag(com.telsanor.barbeque.R.id.dataBinding, this);
    // Created after the tags are set; executeBindings attaches it to imageView on a full rebind.
    this.mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setViewModel(VoucherGiftViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 1 makes the next executeBindings reload the adapter from the new view model.
      mDirtyFlags |= 0x1L;
    }
    // Notifies this binding's property-change listeners with id 52 before the rebind is scheduled.
    notifyPropertyChanged(52);
    requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int index) {
    // Reads the field once so the null check and the call see the same model; with no model, the
    // click is ignored.
    VoucherGiftViewModel viewModelRef = viewModel;
    if (viewModelRef != null) {
      // postValue queues the update for the main thread instead of setting it immediately.
      viewModelRef.refreshing.postValue(true);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 4 is the only bit that also reattaches the click listener.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never force a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final VoucherGiftViewModel viewModelRef = viewModel;
    // Bit 1 marks a new view model, bit 4 a full rebind
    final long dirtyFlagConstant = 5L & dirtyFlags;
    // For example, after setViewModel alone the flags are 1, and 1 & 5 = 1, so the adapter reloads
    // but the click listener is left alone.
    final VoucherHistoryAdapter viewModelAdapter = dirtyFlagConstant != 0L && viewModelRef != null ? viewModelRef.adapter : null;
    if ((dirtyFlags & 4L) != 0L) {
      imageView.setOnClickListener(mCallback1);
    }
    if (dirtyFlagConstant != 0L) {
      // A null model passes a null adapter, which detaches any previous adapter from the list.
      recyclerList.setAdapter(viewModelAdapter);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
