/*
 * Wires the cross image to the view model's onClickCross. One click listener is created in the
 * constructor and attached on the first binding pass, which is triggered by the initial flag 0x2.
 * Setting the view model only sets flag 0x1, notifies listeners and requests a rebind. No view
 * changes on that pass because the click callback reads mViewModel at the moment of the click. A
 * click made while no view model is set does nothing.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class FeedbackSucccessScreenFragmentBindingImpl extends FeedbackSucccessScreenFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 7 are found by id. The root (slot 0) and cross (slot 1) are found by tag, so the
    // array size is 8.
    sViewsWithIds.put(R.id.header_layout, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.description, 4);
    sViewsWithIds.put(R.id.header_divider, 5);
    sViewsWithIds.put(R.id.star_image, 6);
    sViewsWithIds.put(R.id.status_text, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * The single click listener for cross. It is built with source id 1 and routes clicks to
   * _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback19;

  public FeedbackSucccessScreenFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FeedbackSucccessScreenFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 local fields, because nothing here is observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    this.cross.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback19 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
    // Runs after mCallback19 is created, so the first executeBindings attaches a non-null
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the initial bit, which is the one bit that attaches the listener.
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
    // 44 is the id of the viewModel variable.
    if (44 == variableId) {
      setViewModel((com.telsanor.barbeque.deliverymodule.FeedbackSucccessScreenViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.FeedbackSucccessScreenViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x1 does not match the 0x2 mask in executeBindings, so a new model leaves the
      // listener as it is and the model is read at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telsanor.barbeque.deliverymodule.FeedbackSucccessScreenViewModel viewModel = mViewModel;

    // True only for the initial or full pass, so the listener is attached once per invalidation.
    if ((dirtyFlags & 0x2L) != 0) {

      this.cross.setOnClickListener(mCallback19);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.telsanor.barbeque.deliverymodule.FeedbackSucccessScreenViewModel viewModel = mViewModel;



    // Reads the field into a local first, so the null check and the call use the same instance.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onClickCross();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
