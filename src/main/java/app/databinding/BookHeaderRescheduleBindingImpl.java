/*
 * Binds a booking header's two text lines to the line1 and line2 LiveData of the view model given
 * to setPaymentState. Setting the model, or a change in either LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, re-reads only the lines whose bits are set, re-registers their observers and writes the
 * text. The constructor takes ready-made views and sets no flags, so nothing is pending until a
 * setter or invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.BookLandingViewModel;

import com.telsanor.barbeque.R;

public final class BookHeaderRescheduleBindingImpl extends BookHeaderRescheduleBinding  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // bit 0: line1 changed, bit 1: line2 changed, bit 2: paymentState set, bit 3: invalidate all
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.imageLocationIcon, 3);
    sViewsWithIds.put(R.id.textReserve, 4);
  }

  public BookHeaderRescheduleBindingImpl(final Object bindingComponent, final View root, final ConstraintLayout layout,
      final TextView line1View, final TextView line2View) {
    super(bindingComponent, root, layout, line1View, line2View);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen together under the lock, so a change flagged during this pass
      // stays pending for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<String> paymentStateLine1 = null;
    androidx.lifecycle.MutableLiveData<String> paymentStateLine2 = null;
    String paymentStateLine1GetValue = null;
    String paymentStateLine2GetValue = null;
    BookLandingViewModel paymentState = this.paymentState;
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd covers bits 0, 2 and 3. setPaymentState (0x4) matches both this mask and 0xe, so both
      // lines refresh, while a line2 change alone (0x2) skips this block.
      if ((dirtyFlags & 0xdL) != 0) {
        if (paymentState != null) {
          // read paymentState.line1
          paymentStateLine1 = paymentState.line1;
        }
        // Re-registers local field 0 on the current line1 so its changes reach onFieldChange; null drops the
        // old listener.
        updateLiveDataRegistration(0, paymentStateLine1);
        // A null model or null LiveData leaves the value null, so the text view is set from null.
        if (paymentStateLine1 != null) {
          paymentStateLine1GetValue = paymentStateLine1.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if (paymentState != null) {
          // read paymentState.line2
          paymentStateLine2 = paymentState.line2;
        }
        updateLiveDataRegistration(1, paymentStateLine2);
        if (paymentStateLine2 != null) {
          paymentStateLine2GetValue = paymentStateLine2.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.titleView, paymentStateLine1GetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.amountView, paymentStateLine2GetValue);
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
        // Local ids match the ones given to updateLiveDataRegistration; returning true makes the
        // base class schedule a rebind.
        return onChangePaymentStateLine1(object, fieldId);
        case 1 :
        return onChangePaymentStateLine2(object, fieldId);
    }
    return false;
  }

  private boolean onChangePaymentStateLine1(Object object, int fieldId) {
    // Only field id 0, the LiveData value itself, marks line1 dirty; other ids are ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePaymentStateLine2(Object object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setPaymentState(final BookLandingViewModel PaymentState) {
    this.paymentState = PaymentState;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(53);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
