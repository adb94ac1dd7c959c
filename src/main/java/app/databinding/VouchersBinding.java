/*
 * Maps a vouchers layout into a SimpleListBinding. mapBindings fills a 3-slot array: the tagged
 * root ConstraintLayout sits at slot 0, and the RecyclerView and TextView found by id sit at slots
 * 1 and 2. With no variables, the dirty flag only tracks a pending rebind, which executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;

public final class VouchersBinding extends SimpleListBinding {
  @NonNull
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.recyVouchers, 1);
    VIEWS_WITH_IDS.put(R.id.txtNoVouchers, 2);
  }

  /**
   * Starts at -1 so that pending bindings are reported before the first invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public VouchersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count is 3 because the highest index in VIEWS_WITH_IDS is 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
  }

  private VouchersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There is nothing to write to the views, so clearing the flag ends the pending state.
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
