/*
 * Binds the welcome screen's layout to typed view fields and holds no data variables, so a binding
 * pass has nothing to write and only clears pending state. The public constructor resolves views
 * through mapBindings and the static id-to-slot table. The private constructor hands six of those
 * slots to the base class, tags the root with this binding and marks it dirty. invalidateAll,
 * hasPendingBindings and executeBindings then cycle a single dirty bit: it is set, reported and
 * cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.telsanor.barbeque.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
   * layout.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  // Pending-binding dirty bits
  public long dirtyFlags = -1L;

  static {
    viewIndexMap.put(R.id.viewpager_items, 1);
    viewIndexMap.put(R.id.test_progressBar, 2);
    viewIndexMap.put(R.id.dots_indicator, 3);
    viewIndexMap.put(R.id.imageLogo, 4);
    viewIndexMap.put(R.id.labelWelcome, 5);
    viewIndexMap.put(R.id.labelUnlimited, 6);
    viewIndexMap.put(R.id.labelHappiness, 7);
    viewIndexMap.put(R.id.textSkip, 8);
    viewIndexMap.put(R.id.nextButton, 9);
  }

  public ActivityWelcomeBindingImpl(DataBindingComponent component, View root) {
    // Ten slots: the root at 0 plus the nine mapped ids at 1 to 9; there are no included layouts,
    // hence null.
    this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, viewIndexMap));
  }

  private ActivityWelcomeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (DotsIndicator) bindings[3], (TextView) bindings[7], (ImageView) bindings[9], (ProgressBar) bindings[2], (TextView) bindings[8], (ViewPager) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag((Object)null);
      // Lets the data binding library find this binding again from its root view.
      root.setTag(R.id.dataBinding,this);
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
