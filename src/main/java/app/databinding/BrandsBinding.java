package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;

/**
 * Brand list binding with no bound variables; the only work is clearing the pending bits.
 */
public final class BrandsBinding extends RecyclerBinding2 {

  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  // Pending-binding dirty bits
  public long dirtyFlags = -1L;

  static {
    viewIndexMap.put(R.id.recyBrands, 1);
  }

  public BrandsBinding(c_2 component, View root) {
    // Two slots: the root at 0 and the brand recycler at 1.
    this(component, root, ViewDataBinding.o0(component, root, 2, null, viewIndexMap));
  }

  private BrandsBinding(c_2 component, View root, Object[] bindings) {
      super(component, root, (RecyclerView) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding,this);
      m0();

  }
  @Override
  public final void h0() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean k0() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
    }

  @Override
  public final void m0() {
    synchronized(this) {
        // A single bit is enough to make the first frame run one pass.
        this.dirtyFlags = 0x1L;
    }
    r0();
  }

  @Override
  public final boolean p0(int localFieldId, int fieldId, Object object) {
    // No observed fields, so external changes never mark this binding dirty.
    return false;
    }

}
