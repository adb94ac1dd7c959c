/*
 * Connects the car picker sheet's four tappable views to the view model: the Uber image and text
 * both lead to openUber, and the Ola image and text both lead to openOla. Each view gets its own
 * listener carrying a source id from 1 to 4. Every click goes through _internalCallbackOnClick,
 * which reads the current view model at click time and does nothing when it is null. Listeners are
 * attached only on a full-invalidate pass; setting the view model sets a bit that executeBindings
 * never tests, so a new model takes effect on the next click without rebinding.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.generated.callback.OnClickListener;

public class FragmentCarPickerSheetBindingImpl extends FragmentCarPickerSheetBinding implements OnClickListener.Listener {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Gives slots 5 to 8 to the id-only views. Slots 0 to 4 hold the root and the four tagged
    // clickable views.
    sViewsWithIds.put(R.id.viewHeader, 5);
    sViewsWithIds.put(R.id.imageCab, 6);
    sViewsWithIds.put(R.id.textCare, 7);
    sViewsWithIds.put(R.id.textSelectApp, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // listeners
  private final android.view.View.OnClickListener mCallback2;

  private final android.view.View.OnClickListener mCallback1;

  private final android.view.View.OnClickListener mCallback4;

  private final android.view.View.OnClickListener mCallback3;

  public FragmentCarPickerSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 9 slots: 0 is the root, 1 to 4 are the clickable views and 5 to 8 are the ids
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentCarPickerSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The slot order here must match the constructor parameters: 6 is imageCab, 3 is imageOla, 1
    // is imageUber, 7 is textCare, 4 is textOla, 8 is textSelectApp, 2 is textUber and 5 is
    // viewHeader.
    super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
    // Clears the lookup tags on the four clickable views and on the root.
    this.imageOla.setTag(null);
    this.imageUber.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textOla.setTag(null);
    this.textUber.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 2);
    mCallback1 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
    mCallback4 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 4);
    mCallback3 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit that executeBindings tests.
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
    // Id 45 is the one setViewmodel passes to notifyPropertyChanged. Any other id returns false.
    if (45 == variableId) {
      setViewmodel((com.telsanor.barbeque.viewmodel.CabPickerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.telsanor.barbeque.viewmodel.CabPickerViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Marks the model as changed and notifies observers. The click handler reads mViewmodel
      // directly, so no listener needs to be reattached.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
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
    com.telsanor.barbeque.viewmodel.CabPickerViewModel viewmodel = mViewmodel;

    // For example, the constructor leaves the flags at 0x2, so the listeners are set. A later
    // setViewmodel leaves 0x1, and 0x1 & 0x2 = 0, so no view is touched.
    if ((dirtyFlags & 0x2L) != 0) {

      this.imageOla.setOnClickListener(mCallback3);
      this.imageUber.setOnClickListener(mCallback1);
      this.textOla.setOnClickListener(mCallback4);
      this.textUber.setOnClickListener(mCallback2);
    }
  }

  /**
   * The field is read once into a local, so a setViewmodel on another thread cannot make it null
   * between the null check and the call.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewmodel
    com.telsanor.barbeque.viewmodel.CabPickerViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;



    // A source id outside 1 to 4 matches no case and does nothing.
    switch(sourceId) {
      // Id 1 belongs to mCallback1, the listener on imageUber.
      case 1: {
        // null checks
        viewmodelJavaLangObjectNull = (viewmodel) != (null);


        if (viewmodelJavaLangObjectNull) {
          // callback: viewmodel::openUber
          viewmodel.openUber();
        }
        break;
      }
      // Id 2 belongs to mCallback2, the listener on textUber.
      case 2: {
        // null checks
        viewmodelJavaLangObjectNull = (viewmodel) != (null);


        if (viewmodelJavaLangObjectNull) {
          // callback: viewmodel::openUber
          viewmodel.openUber();
        }
        break;
      }
      // Id 3 belongs to mCallback3, the listener on imageOla.
      case 3: {
        // null checks
        viewmodelJavaLangObjectNull = (viewmodel) != (null);


        if (viewmodelJavaLangObjectNull) {
          // callback: viewmodel::openOla
          viewmodel.openOla();
        }
        break;
      }
      // Id 4 belongs to mCallback4, the listener on textOla.
      case 4: {
        // null checks
        viewmodelJavaLangObjectNull = (viewmodel) != (null);


        if (viewmodelJavaLangObjectNull) {
          // callback: viewmodel::openOla
          viewmodel.openOla();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): null
    flag mapping end*/
}
