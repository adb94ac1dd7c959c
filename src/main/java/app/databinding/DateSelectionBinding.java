/*
 * Binding for a date selection layout that wraps a ready-made root layout and binds no data. Its
 * flag starts at zero, so hasPendingBindings stays false until invalidateAll sets bit 0x2 and
 * requests a rebind; executeBindings then only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsanor.barbeque.R;

public final class DateSelectionBinding extends LayoutBinding  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.radioDateGroup, 1);
    sViewsWithIds.put(R.id.radioToday, 2);
    sViewsWithIds.put(R.id.radioTomorrow, 3);
    sViewsWithIds.put(R.id.radioOther, 4);
    sViewsWithIds.put(R.id.recyclerTimeSlots, 5);
    sViewsWithIds.put(R.id.floatingActionButton, 6);
    sViewsWithIds.put(R.id.barrier, 7);
  }

  /**
   * Takes the layout view ready-made and does not register itself on the root view.
   */
  public DateSelectionBinding(final Object bindingComponent, final View root, final ConstraintLayout layout) {
    super(bindingComponent, root, layout);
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
      // 0x2 is the only bit any method here sets; any nonzero value counts as pending.
      mDirtyFlags = 0x2L;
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
