/*
 * Connects the manage address screen to a ManageAddressViewModel. setViewModel stores the model,
 * sets bit 0x1 and requests a rebind. executeBindings then sets the view model's adapter on the
 * saved address list and, on a full rebind, attaches click listeners to the add-address row and
 * button. Both clicks arrive in _internalCallbackOnClick, which forwards to the view model's
 * onClickAddAddress when one is set.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.ManageAddressViewModel;

public class ManageAddressFragmentBindingImpl extends ManageAddressFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id into slots 4 to 10; slots 0 to 3 hold
        // the root, the add-address row, the add-address button and the list.
        sViewsWithIds.put(R.id.topBarLayout, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.top_border, 7);
        sViewsWithIds.put(R.id.plus_icon, 8);
        sViewsWithIds.put(R.id.address_divider, 9);
        sViewsWithIds.put(R.id.no_saved_address, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ManageAddressFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ManageAddressFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, so slot 2 (the button) comes
        // before slot 1 (the row).
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.addAddressButton.setTag(null);
        this.addAddressLayout.setTag(null);
        // The root layout has no public field and is kept here only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.savedAddressRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        // The full-rebind bit makes the first pass attach both listeners and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-rebind bit is 0x2, because the one variable uses bit 0x1.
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
        // Only id 44, the view model, is known here; any other id returns false and changes
        // nothing.
        if (44 == variableId) {
            setViewModel((ManageAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ManageAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Copying and clearing under the lock means a setViewModel call made during binding
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.deliverymodule.home.ManageAddressViewModel viewModel = mViewModel;
        com.telsanor.barbeque.deliverymodule.home.ManageAddressListAdapter viewModelAdapter = null;

        // Mask 0x3 covers the view model bit and the full-rebind bit. Example: after setViewModel
        // alone dirtyFlags is 0x1, so the adapter is reset while the listeners, guarded by 0x2,
        // stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the adapter stays null and the list is detached from any
                // adapter.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.addAddressButton.setOnClickListener(mCallback43);
            this.addAddressLayout.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.savedAddressRecycler.setAdapter(viewModelAdapter);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 is the add-address button and id 1 the add-address row; both lead to the same view
        // model call.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telsanor.barbeque.deliverymodule.home.ManageAddressViewModel viewModel = mViewModel;



                // The view model is read when the click happens, so a model set after the last
                // binding pass is still used; with none set the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickAddAddress();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telsanor.barbeque.deliverymodule.home.ManageAddressViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickAddAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all bindings (set by invalidateAll)
    flag mapping end*/
}
