/*
 * Binds the scheduled delivery intro sheet, which has no variables. The public constructor fills
 * four slots with mapBindings, passes the cross_icon and how_schedule_delivery_works views to the
 * parent, and registers the binding on the root. The dirty flag starts fully set, invalidateAll
 * lowers it to 0x1, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

public final class ScheduledDeliveryIntroBottomSheetBindingImpl extends ScheduledDeliveryIntroBottomSheetBinding  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.how_schedule_delivery_works, 1);
    sViewsWithIds.put(R.id.cross_icon, 2);
    sViewsWithIds.put(R.id.divider_line, 3);
  }

  public ScheduledDeliveryIntroBottomSheetBindingImpl(
    @androidx.annotation.NonNull final DataBindingComponent bindingComponent,
    @androidx.annotation.NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ScheduledDeliveryIntroBottomSheetBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slot 2 goes first and slot 1 second, following the parent's parameter order rather than slot
    // order.
    super(bindingComponent, root, (ImageView) bindings[2], (MaterialTextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance later.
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
