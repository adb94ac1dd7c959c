/*
 * Connects the search bottom sheet's views to SearchBottomSheetViewModel: clicks on the cross icon
 * reach viewModel.onCrossClicked through one OnClickListener callback, and the result RecyclerView
 * receives viewModel.getAdapter(). Pending changes are kept as bits in mDirtyFlags under a lock on
 * the binding, 0x1 for a new view model and 0x2 for a full refresh. executeBindings takes and
 * clears those bits in one step, then applies only the assignments they select. Nothing reaches
 * the views until setViewModel or invalidateAll schedules a pass.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets one listener object route clicks back into
 * _internalCallbackOnClick together with its source ID.
 */
public class SearchBottomSheetFragmentBindingImpl extends SearchBottomSheetFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 3 to 8 of the bindings array; slots 0 to 2 (root, cross icon,
        // result list) are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.header_text, 4);
        sViewsWithIds.put(R.id.header_divider, 5);
        sViewsWithIds.put(R.id.addressEditTextLayout, 6);
        sViewsWithIds.put(R.id.item_edit_text, 7);
        sViewsWithIds.put(R.id.no_search_result, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root hierarchy and fills an array of 9 slots, one per view, which the
     * private constructor unpacks.
     */
    public SearchBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root ConstraintLayout, 1 the cross icon, 2 the result RecyclerView,
        // and 3 to 8 follow sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.telsanor.barbeque.util.helpers.DeliveryCustomEditText) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags that marked these three views for lookup, now that they are resolved.
        this.crossIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.searchResultRecyclerview.setTag(null);
        // setRootTag links the root view back to this binding, which is how the static bind(view)
        // later finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first pass so the click listener is attached even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone satisfies both the listener mask 0x2 and the
                // adapter mask 0x3, so a refresh reapplies everything.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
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
        // 44 is the only variable ID this binding accepts; any other ID returns false and changes
        // nothing.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.SearchBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.SearchBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches only the adapter mask 0x3, so a new model swaps the adapter without
            // reattaching the click listener.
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
            // Copying and clearing under the lock means a setter racing this pass sets fresh bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.deliverymodule.home.SearchBottomSheetViewModel viewModel = mViewModel;
        com.telsanor.barbeque.deliverymodule.home.SearchBottomSheetAdapter mViewModelGetAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the adapter stays null, so setAdapter(null) below empties the
                // list.
                if (viewModel != null) {
                    // read viewModel.adapter
                    mViewModelGetAdapter = viewModel.getAdapter();
                }
        }
        // Runs only on a full refresh, since mCallback1 never changes once created.
        if ((dirtyFlags & 0x2L) != 0) {
            this.crossIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchResultRecyclerview.setAdapter(mViewModelGetAdapter);
        }
    }

    /**
     * sourceId is not checked because 1 is the only callback ID created; mViewModel is read once
     * into a local so the null check and the call use the same model, and a click with no model
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telsanor.barbeque.deliverymodule.home.SearchBottomSheetViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCrossClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
