/*
 * Binds a layout holding a single radio button, which is passed to the base class. executeBindings
 * only clears the pending flag, so binding this layout changes no view state. The flag is read and
 * written under the binding's lock, and invalidateAll sets it to 2 so hasPendingBindings reports
 * true until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

import delivery.home.FeedbackViewModel;

public final class QuestionRadioBinding extends SelectableOptionBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.question, 1);
  }

  public QuestionRadioBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Two slots: the root at 0 and the radio button at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private QuestionRadioBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (RadioButton) bindings[1]);

    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so the library can return it for that view.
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
      dirtyFlags = 2;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void setOption(FeedbackViewModel option) {

  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
