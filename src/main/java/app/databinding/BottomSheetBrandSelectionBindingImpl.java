/*
 * Binds the brand selection bottom sheet's layout, exposing its RecyclerView, and holds no data
 * variables. A binding pass therefore only clears the single dirty bit that invalidateAll sets.
 * The public constructor fills a two-slot array through mapBindings, with the root at 0 and the
 * list at 1. The private constructor passes the list to the base class and tags the root with this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;

public final class BottomSheetBrandSelectionBindingImpl extends BottomSheetBrandSelectionBinding {

  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  // Pending-binding dirty bits
  public long dirtyFlags = -1L;

  static {
    viewIndexMap.put(R.id.recyBrands, 1);
  }

  public BottomSheetBrandSelectionBindingImpl(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIndexMap));
  }

  private BottomSheetBrandSelectionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (RecyclerView) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding,this);
      // Leaves the binding reported as pending until the first executeBindings clears the bit.
      invalidateAll();

  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
    }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x1L;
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
