/*
 * Concrete binding for book_starting_layout that fills the base-class view fields and tracks
 * pending work in a dirty-flag word. The constructor gathers the views with mapBindings and marks
 * the binding dirty through invalidateAll. executeBindings only clears the flags and writes to no
 * view.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class BookStartingLayoutBindingImpl extends BookStartingLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radioDateGroup, 1);
    sViewsWithIds.put(R.id.radioToday, 2);
    sViewsWithIds.put(R.id.radioTomorrow, 3);
    sViewsWithIds.put(R.id.radioOther, 4);
    sViewsWithIds.put(R.id.recyclerTimeSlots, 5);
    sViewsWithIds.put(R.id.floatingActionButton, 6);
    sViewsWithIds.put(R.id.barrier, 7);
  }

  public BookStartingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root at index 0 plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BookStartingLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RadioGroup) bindings[1]
        , (com.telsanor.barbeque.util.helpers.DatePickerView) bindings[4]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    // Clears the root layout's own tag before setRootTag attaches this binding to the root view.
    this.bookinitiallayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier flags with 0x2, so hasPendingBindings reports true until
        // executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 45 is the generated binding id of the "viewmodel" variable
    if (45 == variableId) {
      setViewmodel((com.telsanor.barbeque.viewmodel.LandingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.telsanor.barbeque.viewmodel.LandingViewModel Viewmodel) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change ever leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor replaces this with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
