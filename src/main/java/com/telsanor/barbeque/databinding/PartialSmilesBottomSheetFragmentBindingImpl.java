/*
 * Concrete binding for the partial smiles bottom sheet. It maps the view tree, creates two click
 * listeners that call back into this object with ids 1 and 2, and tracks pending work in a
 * three-bit dirty mask. Setters raise a bit and request a rebind. executeBindings takes and clears
 * the mask under the lock, formats the smiles text when bit 0x1 or 0x4 is set, and attaches the
 * listeners only when 0x4 is set. _internalCallbackOnClick sends each listener id to the current
 * view model.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class PartialSmilesBottomSheetFragmentBindingImpl extends PartialSmilesBottomSheetFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views get fixed slots 4 to 6; the constructor reads slots 0 to 3 for the
        // root, crossIcon, availableSmiles and apply.
        sViewsWithIds.put(R.id.use_partial_smiles, 4);
        sViewsWithIds.put(R.id.header_divider, 5);
        sViewsWithIds.put(R.id.enter_smiles, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;

    public PartialSmilesBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots, one per view, indexed exactly as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartialSmilesBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Resets the tags that mapBindings used to find these views, so the tags are free for
        // other uses afterward.
        this.apply.setTag(null);
        this.availableSmiles.setTag(null);
        this.crossIcon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Id 1 is wired to crossIcon and id 2 to apply in executeBindings, and
        // _internalCallbackOnClick maps 1 to onClickCrossIcon and 2 to onApplyButtonClicked.
        mCallback78 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        mCallback79 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 2);
        // Raises bit 0x4 so that the first pass installs the listeners and formats the text even
        // before either variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone enables every branch in executeBindings, because both test masks,
                // 0x5 and 0x4, include it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged, so both routes
        // behave the same; any other id returns false, and an object of the wrong type for a
        // matched id throws ClassCastException.
        if (36 == variableId) {
            setSmilesAvailable((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.deliverycart.PartialSmilesBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSmilesAvailable(@Nullable java.lang.String SmilesAvailable) {
        this.mSmilesAvailable = SmilesAvailable;
        synchronized(this) {
            // The lock keeps this update from racing executeBindings, which reads and zeroes the
            // mask under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.deliverycart.PartialSmilesBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is raised but no branch in executeBindings tests it, since the click handler
            // reads mViewModel only when a click happens.
            mDirtyFlags |= 0x2L;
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
            // Copying then zeroing under the lock means a setter call during the rest of this pass
            // raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String smilesAvailable = mSmilesAvailable;
        java.lang.String availableSmilesText = null;

        // Example: after only setSmilesAvailable, the mask is 0x1, and 0x1 & 0x5 is nonzero, so
        // the text is reformatted while the listener branch (0x1 & 0x4 = 0) is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            availableSmilesText = java.lang.String.format(availableSmiles.getResources().getString(R.string.partial_smiles_available_text), smilesAvailable);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are attached only when 0x4 is set, which happens on the first pass or
            // after invalidateAll; plain setter calls skip this.
            this.apply.setOnClickListener(mCallback79);
            this.crossIcon.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableSmiles, availableSmilesText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Reads the field once so that the null check and the call use the same reference even if
        // setViewModel runs in between.
        com.telsanor.barbeque.deliverymodule.deliverycart.PartialSmilesBottomSheetViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // The flag is true when a view model is present; a click before setViewModel does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCrossIcon();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onApplyButtonClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set so the binding counts as pending until the constructor's
     * invalidateAll sets the mask to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smilesAvailable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
