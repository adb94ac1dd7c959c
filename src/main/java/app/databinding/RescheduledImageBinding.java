package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

/**
 * Wraps a layout with one rescheduled image view and no bound variables.
 */
public final class RescheduledImageBinding extends BaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image_rescheduled, 1);
  }

  public long mDirtyFlags = -1L;

  public RescheduledImageBinding(androidx.databinding.c_2 bindingComponent, View root) {
    // Asks for 2 slots: the root at 0 and image_rescheduled at 1.
    this(bindingComponent, root, ViewDataBinding.o0(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private RescheduledImageBinding(androidx.databinding.c_2 bindingComponent, View root,
      Object[] bindings) {
    // Calls the base directly with 0 observable fields rather than passing found views up.
    super(0, root, bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    m0();
  }

  @Override
  public final boolean k0() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void m0() {
    synchronized(this) {
      // Sets a dirty bit so the first pending check returns true until h0 clears it.
      mDirtyFlags = 1L;
    }
    r0();
  }

  @Override
  public final boolean p0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void h0() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
