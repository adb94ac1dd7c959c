/*
 * Implements the box-items sheet binding. It collects ten views from the layout, routes the
 * add-button click through a numbered callback, and tracks changes to the item and the view model
 * as bits in mDirtyFlags. Each setter sets its bit and requests a rebind. executeBindings takes
 * and clears the bits under the lock, then sets the header text, the list adapter and the click
 * listener, each only when its bits are present. The click handler reads the fields at click time,
 * so it acts on the latest item and view model.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.BoxItemsBottomSheetRecyclerAdapter;

public class BoxItemsBottomSheetFragmentBindingImpl extends BoxItemsBottomSheetFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views carry no binding tag and are found by id; the five tagged views fill
        // slots 0 to 4.
        sViewsWithIds.put(R.id.foodImageCardView, 6);
        sViewsWithIds.put(R.id.number_picker_layout, 5);
        sViewsWithIds.put(R.id.foodImageView, 7);
        sViewsWithIds.put(R.id.header_text_layout, 8);
        sViewsWithIds.put(R.id.veg_non_veg_icon, 9);
    }
    // listeners
    private final View.OnClickListener mCallback1;

    public BoxItemsBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, one per view in this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BoxItemsBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the binding tags on the five tagged views once they are in the array.
        this.addItemLayout.setTag(null);
        this.boxTitleHeader.setTag(null);
        this.itemAdd.setTag(null);
        this.rootLayout.setTag(null);
        this.selectedFoodRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes all three masks (0x5, 0x6, 0x4), so the first pass sets the text, the
                // adapter and the listener.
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
        // 22 and 44 match the ids that setItem and setViewModel notify.
        if (22 == variableId) {
            setItem((com.telsanor.barbeque.model.Item) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.BoxItemsBottomSheetViewModel) variable);
        }
        else {
            // Ids that belong to no variable here are left alone and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.telsanor.barbeque.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the lock keeps this from interleaving with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.BoxItemsBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model, so the adapter is read again on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0), so there is nothing to
        // react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock keeps a bit set during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.model.Item item = mItem;
        BoxItemsBottomSheetRecyclerAdapter viewModelAdapter = null;
        java.lang.String itemItemName = null;
        com.telsanor.barbeque.deliverymodule.home.BoxItemsBottomSheetViewModel viewModel = mViewModel;

        // 0x5 is the item bit or full refresh; a null item leaves the title null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.item_name
                    itemItemName = item.getItem_name();
                }
        }
        // 0x6 is the view-model bit or full refresh; a null view model yields a null adapter,
        // which detaches the list's adapter.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // Example: after setItem alone dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the header is
        // rewritten, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the adapter and listener stay as
        // they are.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boxTitleHeader, itemItemName);
        }
        // Only a full refresh reattaches the listener; mCallback1 reads the fields on each click,
        // so it need not change when the item or view model does.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemAdd.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.selectedFoodRecyclerView.setAdapter(viewModelAdapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.telsanor.barbeque.model.Item item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telsanor.barbeque.deliverymodule.home.BoxItemsBottomSheetViewModel viewModel = mViewModel;



        // sourceId is not checked; mCallback1, with id 1, is the only callback created here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click does nothing; a null item is still passed through.
        if (viewModelJavaLangObjectNull) {


            // Passes the item held at click time, not the one shown at the last executeBindings.
            viewModel.onClickAddItems(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
