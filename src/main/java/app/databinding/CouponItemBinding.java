/*
 * Binds a coupon list item that has no variables. The public constructor locates seven views with
 * mapBindings and hands four text views to the parent. The dirty flag is raised only by
 * invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public final class CouponItemBinding extends TextViewsBinding  {
  /**
   * Ids fill slots 1 to 6; slot 0 is the root FrameLayout that mapBindings finds.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.coupon_description, 1);
    sViewsWithIds.put(R.id.txtCouponType, 2);
    sViewsWithIds.put(R.id.txtCouponDescription, 3);
    sViewsWithIds.put(R.id.txtCouponCondition, 4);
    sViewsWithIds.put(R.id.txtTermsAndContions, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }

  public CouponItemBinding(
    @androidx.annotation.NonNull final DataBindingComponent bindingComponent,
    @androidx.annotation.NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private CouponItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The parent receives the text views in the order condition, description, type, terms, which
    // follows its parameter list rather than slot order; slots 1 and 6 are located but not passed
    // on.
    super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2],
        (TextView) bindings[5]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so DataBindingUtil.getBinding can find it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
