/*
 * Binds an order-status list row whose icon, name and price views are handed to the base class. No
 * variables are bound, so a binding pass only clears the pending flag. The flag starts at all
 * ones, is set to 1 by invalidateAll in the constructor, and is reset to zero by executeBindings
 * under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

public final class DeliveryOrderStatusListItemBindingImpl extends DeliveryOrderStatusListItemBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.veg_non_veg_icon, 1);
    viewIds.put(R.id.item_name, 2);
    viewIds.put(R.id.price, 3);
  }

  public DeliveryOrderStatusListItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Four slots: the root at 0 and the three mapped ids at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private DeliveryOrderStatusListItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // This base constructor takes the root first and the binding component last.
    super(root, (ImageView) bindings[1],
        (MaterialTextView) bindings[2],
        (MaterialTextView) bindings[3], bindingComponent);

    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so the library can find it from that view.
    root.setTag(R.id.dataBinding, this);

    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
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
      dirtyFlags = 1;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
