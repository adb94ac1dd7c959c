/*
 * Concrete binding for the current-location screen. The constructor maps five view slots, creates
 * one click listener and schedules a full pass. That pass attaches the listener to the setLocation
 * view. A click calls onClickSetLocation on whatever view model is current at that moment, or does
 * nothing when there is none. Setting the view model updates no view.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class CurrentLocationFragmentBindingImpl extends CurrentLocationFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. Three views are placed by resource id into slots 2 to 4. Slot
     * 0 is the root and slot 1 is setLocation.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.markedLocation, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.confirm_address_map_custom_marker, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The count 5 covers indices 0 to 4, which the private constructor reads.
     */
    public CurrentLocationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CurrentLocationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, setLocation is taken from slot 1, which is not in the id map, and the
        // marker image from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and setLocation have their tags cleared, since they are the two views
        // mapped outside the id map.
        this.setLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, because the pass it schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings acts on.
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
        // Only variable id 44 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.CurrentLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.CurrentLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. It only keeps hasPendingBindings true
            // until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-clear under the lock, so a setter running at the same time leaves its bit
            // for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.deliverymodule.CurrentLocationViewModel viewModel = mViewModel;
        // The listener is attached only on full invalidation, because it never changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.setLocation.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // No switch on sourceId is needed here, because only one listener, id 1, exists.
        com.telsanor.barbeque.deliverymodule.CurrentLocationViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Called with no arguments. The view model has to know the location itself.
            viewModel.onClickSetLocation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
