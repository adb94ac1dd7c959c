/*
 * Binds a terms dialog layout, passing its close image and terms text views to the base class. No
 * variables are bound, so executeBindings only clears the dirty flag that invalidateAll sets to 1
 * in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public final class TermsDialogBinding extends IconLabelBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // The header and divider take slots 1 and 3 but are not passed to the base class; only slots 2
    // and 4 are.
    viewIds.put(R.id.header, 1);
    viewIds.put(R.id.imgClose, 2);
    viewIds.put(R.id.divider, 3);
    viewIds.put(R.id.txtTermsAndConditions, 4);
  }

  public TermsDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Five slots: the root at 0 plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private TermsDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[4]);

    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the library can look it up from the view.
    root.setTag(R.id.dataBinding, this);

    this.invalidateAll();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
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
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
