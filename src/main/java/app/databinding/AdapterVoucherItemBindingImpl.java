/*
 * Concrete binding for a voucher card item. The public constructor walks the inflated tree once
 * with mapBindings, and the private constructor passes the found views to the superclass. A long
 * bit mask in mDirtyFlags records whether a pass is pending: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it, each under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a gift card layout whose views are all found by id; there are no bound expressions, so executeBindings
 * only clears flags.
 */
public final class AdapterVoucherItemBindingImpl extends AdapterVoucherItemBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root and slots 1 to 10 hold
   * these views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.telsanor.barbeque.R.id.happinessCardLayout, 1);
    sViewsWithIds.put(com.telsanor.barbeque.R.id.txtHappinessCardTitle, 2);
    sViewsWithIds.put(com.telsanor.barbeque.R.id.txtDescription, 3);
    sViewsWithIds.put(com.telsanor.barbeque.R.id.txtAmount, 4);
    sViewsWithIds.put(com.telsanor.barbeque.R.id.txtTermsAndConditions, 5);
    sViewsWithIds.put(com.telsanor.barbeque.R.id.infoLayout, 6);
    sViewsWithIds.put(com.telsanor.barbeque.R.id.btnGiftTo, 7);
    sViewsWithIds.put(com.telsanor.barbeque.R.id.txtGiftReceived, 8);
    sViewsWithIds.put(com.telsanor.barbeque.R.id.txtExpiresOn, 9);
    sViewsWithIds.put(com.telsanor.barbeque.R.id.divider, 10);
  }

  /**
   * Starts with every bit set so the binding reads as pending until the constructor's
   * invalidateAll narrows it.
   */
  public long mDirtyFlags = -1L;

  public AdapterVoucherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eleven slots are the root at index 0 plus the ten ids above; the null argument means there
    // are no include layouts to resolve.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private AdapterVoucherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only seven of the ten looked-up views reach the superclass; slots 2, 6 and 10 are found but
    // not passed on.
    super(bindingComponent, root
        , (Button) bindings[7]
        , (CardView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    // Tagging the root lets DataBindingUtil find this instance from the view later.
    root.setTag(com.telsanor.barbeque.R.id.dataBinding, this);
    // Runs last, after every view is stored, so the first rebind request sees a fully built
    // binding.
    invalidateAll();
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
      // Bit 1 only marks that an initial pass is pending; executeBindings writes nothing from it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change notification ever forces a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing under the lock means a concurrent invalidateAll either lands before and is
      // absorbed, or lands after and stays pending.
      mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
