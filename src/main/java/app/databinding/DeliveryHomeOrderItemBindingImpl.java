/*
 * Binds a running-order card. mapBindings locates the views for status, OTP, scheduling and five
 * stars, and a single click listener on the inner layout passes taps to the handler view model.
 * setRunningOrder and setHandler store their objects and set bits 0x2 and 0x1, while
 * executeBindings attaches the listener only when invalidateAll's bit 0x4 is set. The click reads
 * both objects when the tap happens, so they can be replaced after binding without reattaching
 * anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.generated.callback.OnClickListener;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.LstRunningOrder;

import delivery.home.DeliveryHomeViewModel;

public final class DeliveryHomeOrderItemBindingImpl extends DeliveryHomeOrderItemBinding implements OnClickListener.Listener {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  /**
   * The layout in slot 1 is not passed to the parent, so this class keeps it to attach the order
   * click listener.
   */
  public final RelativeLayout mboundView1;
  public final OnClickListener orderClickListener;

  static {
    sViewsWithIds.put(R.id.status_image_layout, 2);
    sViewsWithIds.put(R.id.status_image, 3);
    sViewsWithIds.put(R.id.arrowRight, 4);
    sViewsWithIds.put(R.id.status_text, 5);
    sViewsWithIds.put(R.id.status_time_unit, 6);
    sViewsWithIds.put(R.id.status_time, 7);
    sViewsWithIds.put(R.id.otp_layout, 8);
    sViewsWithIds.put(R.id.otp, 9);
    sViewsWithIds.put(R.id.otp_value, 10);
    sViewsWithIds.put(R.id.otp_layout_take_away, 11);
    sViewsWithIds.put(R.id.otp_take_away, 12);
    sViewsWithIds.put(R.id.otp_value_take_away, 13);
    sViewsWithIds.put(R.id.status_time_text, 14);
    sViewsWithIds.put(R.id.status_text_description, 15);
    sViewsWithIds.put(R.id.text_schedule_time, 16);
    sViewsWithIds.put(R.id.track_order, 17);
    sViewsWithIds.put(R.id.star_layout, 18);
    sViewsWithIds.put(R.id.star_unselected_1, 19);
    sViewsWithIds.put(R.id.star_unselected_2, 20);
    sViewsWithIds.put(R.id.star_unselected_3, 21);
    sViewsWithIds.put(R.id.star_unselected_4, 22);
    sViewsWithIds.put(R.id.star_unselected_5, 23);
  }

  public DeliveryHomeOrderItemBindingImpl(
    @androidx.annotation.NonNull final DataBindingComponent bindingComponent,
    @androidx.annotation.NonNull final View root) {
    // Twenty-four slots: the root CardView in 0, the clickable layout in 1 and the twenty-two ids
    // above in 2 to 23.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  private DeliveryHomeOrderItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[4], (CardView) bindings[0], (MaterialTextView) bindings[9],
        (RelativeLayout) bindings[8], (RelativeLayout) bindings[11], (MaterialTextView) bindings[12],
        (MaterialTextView) bindings[10], (MaterialTextView) bindings[13], (LinearLayout) bindings[18],
        (ImageView) bindings[19], (ImageView) bindings[20], (ImageView) bindings[21], (ImageView) bindings[22],
        (ImageView) bindings[23], (ImageView) bindings[3], (MaterialTextView) bindings[5],
        (MaterialTextView) bindings[15], (MaterialTextView) bindings[7], (MaterialTextView) bindings[14],
        (MaterialTextView) bindings[6], (MaterialTextView) bindings[16]);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 1 is the only id created, so the click handler ignores the id it receives.
    this.orderClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    LstRunningOrder runningOrder = this.runningOrder;
    DeliveryHomeViewModel handler = this.handler;
    // Without a handler, the tap is dropped.
    if (handler != null) {
      // With a handler set, a null runningOrder makes this Kotlin check throw, so the order must
      // be bound before the item can be tapped.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runningOrder, "order");
      // scheduled deliveries are not opened on click
      if (!runningOrder.is_schedule_delivery()) {
        // Posts the order id to orderClicked via postValue, so observers receive it later on the
        // main thread.
        handler.orderClicked.postValue(runningOrder.getOrder_id());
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
    // Only the invalidate bit attaches the listener; the setter bits 0x1 and 0x2 cause a pass that
    // changes no views.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView1.setOnClickListener(this.orderClickListener);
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
      // Assigns rather than ORs, so earlier setter bits are replaced by 0x4; executeBindings acts
      // only on 0x4.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setRunningOrder(final LstRunningOrder runningOrder) {
    this.runningOrder = runningOrder;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }

  @Override
  public final void setHandler(final DeliveryHomeViewModel Handler) {
    this.handler = Handler;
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
