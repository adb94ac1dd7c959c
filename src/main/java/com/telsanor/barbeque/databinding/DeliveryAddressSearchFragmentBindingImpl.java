/*
 * Concrete binding for the delivery address search screen. The constructor maps eleven view slots,
 * creates one click listener and schedules a full pass. That pass attaches the listener to
 * currentLocationLayout. A click calls onClickUseCurrentLocation on the current view model and is
 * ignored when none is set. Setting the view model changes no view.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class DeliveryAddressSearchFragmentBindingImpl extends DeliveryAddressSearchFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. Nine views are placed by resource id into slots 2 to 10. Slot
     * 0 is the root and slot 1 is currentLocationLayout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.select_your_location, 4);
        sViewsWithIds.put(R.id.addressEditTextLayout, 5);
        sViewsWithIds.put(R.id.addressEditText, 6);
        sViewsWithIds.put(R.id.currentLocationImage, 7);
        sViewsWithIds.put(R.id.use_current_location, 8);
        sViewsWithIds.put(R.id.using_gps, 9);
        sViewsWithIds.put(R.id.addressList, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DeliveryAddressSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must match the highest index read below (10) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeliveryAddressSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, addressList comes from slot 10 and
        // currentLocationLayout from slot 1.
        super(bindingComponent, root, 0
            , (com.telsanor.barbeque.util.helpers.DeliveryCustomEditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Tags are cleared only on currentLocationLayout and the root, the two views mapped
        // outside the id map.
        this.currentLocationLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, because the pass it schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings acts on, so this forces the listener to
                // be attached.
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
        // Only variable id 44 is accepted. Any other id returns false without changing state.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.DeliveryAddressSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.DeliveryAddressSearchViewModel ViewModel) {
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
            // Read-and-clear under the lock, so a bit set by a racing setter is not lost. It stays
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.deliverymodule.DeliveryAddressSearchViewModel viewModel = mViewModel;
        // The listener never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.currentLocationLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telsanor.barbeque.deliverymodule.DeliveryAddressSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only one listener exists, so sourceId is not checked. Every click on
        // currentLocationLayout ends up here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Called with no arguments. Nothing from the clicked view or the address field is
            // passed.
            viewModel.onClickUseCurrentLocation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
