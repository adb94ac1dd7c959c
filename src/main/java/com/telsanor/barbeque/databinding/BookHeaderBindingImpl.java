/*
 * Binds the book_header layout to a BookLandingViewModel, showing its outlet name LiveData in the
 * branch name text view. The constructor maps four views, clears the tags it used and calls
 * invalidateAll. setViewmodel and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits under the lock, re-reads and re-registers the LiveData and
 * writes the text. Any of the three bits leads to the same single text update.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class BookHeaderBindingImpl extends BookHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The icon and reserve label are found by id in slots 2 and 3 and are only exposed as
        // fields; slot 0 is the root layout and slot 1 the branch name text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLocationIcon, 2);
        sViewsWithIds.put(R.id.textReserve, 3);
    }

    public BookHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, holds the outlet name LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.TextBranchName.setTag(null);
        this.bookMainHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is tied to no source and forces a full pass. The constructor's call
                // replaces the all-ones starting value with it.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 is the only variable this binding takes; any other id returns false and leaves the
        // model unchanged.
        if (45 == variableId) {
            setViewmodel((com.telsanor.barbeque.viewmodel.BookLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.telsanor.barbeque.viewmodel.BookLandingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks the model bit and notifies property 45. Because the mask in executeBindings
            // covers every bit, the new model's LiveData is fetched and observed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOutletNameDisplay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOutletNameDisplay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelOutletNameDisplay, int fieldId) {
        // Only field id 0, the whole-object notification from the LiveData, marks bit 0x1;
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so updates that land during the pass set
        // new bits rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.viewmodel.BookLandingViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelOutletNameDisplayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelOutletNameDisplay = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // read viewmodel.outletNameDisplay
                viewmodelOutletNameDisplay = (viewmodel != null) ? viewmodel.getOutletNameDisplay() : null;
                // With a null model the registration for id 0 is dropped and null reaches the text
                // view.
                updateLiveDataRegistration(0, viewmodelOutletNameDisplay);


                if((viewmodelOutletNameDisplay != null)) {
                    // read viewmodel.outletNameDisplay.getValue()
                    viewmodelOutletNameDisplayGetValue = viewmodelOutletNameDisplay.getValue();
                }
        }
        // Uses the same 0x7 mask as the read. For example, a LiveData change sets 0x1, and 0x1 &
        // 0x7 is 1, so the text is rewritten with the current value.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TextBranchName, viewmodelOutletNameDisplayGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.outletNameDisplay
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
