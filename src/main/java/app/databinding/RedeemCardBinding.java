/*
 * Binds a loyalty redeem card. A click on its title text posts true to one of three LiveData flags
 * on the loyalty view model, chosen by the bound count. The count and status setters only store
 * their values and the click reads them when it fires, so executeBindings just attaches the
 * listener after a full invalidation. The dirty bits are 0x1 for count, 0x2 for status and 0x4 for
 * invalidateAll, guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

import app.viewmodel.LoyaltyViewModel;
import com.telsanor.barbeque.generated.callback.OnClickListener;

public final class RedeemCardBinding extends CounterBinding implements OnClickListener.Listener {

  /**
   * Only slots 2 and 3 are mapped by id; slot 0 is the root card, and mapBindings fills slot 1
   * from that view's binding tag.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final OnClickListener clickListener;

  static {
    viewIds.put(R.id.imageView, 2);
    viewIds.put(R.id.redeem_text, 3);
  }

  public RedeemCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private RedeemCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(root, (ImageView) bindings[2],
        (MaterialTextView) bindings[1],
        (MaterialTextView) bindings[3], bindingComponent);

    ((MaterialCardView) bindings[0]).setTag(null);
    // Clears the title view's tag once the views have been collected.
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);

    // The listener calls back into this binding's _internalCallbackOnClick when the title is
    // clicked.
    clickListener = new OnClickListener(this, 1);

    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlagsLocal;

    // The mask is copied and cleared under the lock, so flags set during the pass survive for the
    // next one.
    synchronized (this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }

    if ((dirtyFlagsLocal & 0x4L) != 0) {
      this.titleText.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  // The bound count, not the click source, picks which event is raised.
  @Override
  public final void _internalCallbackOnClick(final int srcId) {
    // A null count raises nothing, and neither do counts other
    // than 0, 1 and 2.
    final Integer countVal = this.mCount;
    final LoyaltyViewModel statusVal = this.mStatus;

    // Example: a count of 1 with a status set posts true to secondOptionClicked; postValue may be
    // called off the main thread.
    if (statusVal != null && countVal != null) {
      switch (countVal) {
        case 2:
          statusVal.thirdOptionClicked.postValue(Boolean.TRUE);
          break;
        case 1:
          statusVal.secondOptionClicked.postValue(Boolean.TRUE);
          break;
        case 0:
          statusVal.firstOptionClicked.postValue(Boolean.TRUE);
          break;
      }
    }
  }

  @Override
  public final void setCount(Integer count) {
    this.mCount = count;

    synchronized (this) {
      dirtyFlags |= 0x1L;
    }

    this.notifyPropertyChanged(37);
    this.requestRebind();
  }

  @Override
  public final void setStatus(LoyaltyViewModel status) {
    this.mStatus = status;

    synchronized (this) {
      dirtyFlags |= 0x2L;
    }

    this.notifyPropertyChanged(52);
    this.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
