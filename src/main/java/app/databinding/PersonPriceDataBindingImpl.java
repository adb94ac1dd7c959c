/*
 * Maps a price row layout into its binding. mapBindings fills an 11-slot array: the tagged root
 * sits at slot 0 and slots 1 to 10 are found by id. The constructor hands eight of those views to
 * the superclass, then registers the binding on the root. There are no variables or observed
 * fields, so the dirty flag only marks a pending rebind, executeBindings only clears it, and
 * refresh does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public final class PersonPriceDataBindingImpl extends PersonPriceDataBinding {
  /**
   * Only slots 1 to 10 appear here. Slot 0 is the root ConstraintLayout.
   */
  @NonNull
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.imageBackground, 1);
    VIEWS_WITH_IDS.put(R.id.textCount, 2);
    VIEWS_WITH_IDS.put(R.id.imagePlus, 3);
    VIEWS_WITH_IDS.put(R.id.imageMinus, 4);
    VIEWS_WITH_IDS.put(R.id.textFoodTypeIcon, 5);
    VIEWS_WITH_IDS.put(R.id.textBuffetType, 6);
    VIEWS_WITH_IDS.put(R.id.imageMenu, 7);
    VIEWS_WITH_IDS.put(R.id.textItemPrice, 8);
    VIEWS_WITH_IDS.put(R.id.textPriceTotal, 9);
    VIEWS_WITH_IDS.put(R.id.viewLineSecond, 10);
  }

  /**
   * Starts at -1 so that pending bindings are reported before the first invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public PersonPriceDataBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count is 11 because the highest index in VIEWS_WITH_IDS is 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
  }

  private PersonPriceDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (View) bindings[10]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There is nothing to write to the views, so clearing the flag is the whole rebind.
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
        // Any nonzero value works here, because hasPendingBindings only tests against zero.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void refresh() {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
