/*
 * Binds the image item bottom sheet layout to an ItemX and an ImageItemBottomSheetViewModel. Each
 * setter stores its value, sets its bit in mDirtyFlags under the instance lock and requests a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. The item's name and description go to two text views, and the view model's
 * adapter goes to the recycler view. A click on the add view is routed back through
 * _internalCallbackOnClick to the view model together with the current item.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.ImageItemBottomSheetViewModel;
import com.telsanor.barbeque.model.ItemX;

public class ImageItemBottomSheetFragmentBindingImpl extends ImageItemBottomSheetFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id fill slots 6 to 10 of the array built in the constructor; slots 0 to 5
        // hold the root and the views the bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.number_picker_layout, 6);
        sViewsWithIds.put(R.id.imageCardView, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.header_layout, 9);
        sViewsWithIds.put(R.id.veg_non_veg_icon, 10);
    }

    public ImageItemBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array to hold slots 0 through 10, one per view this binding
        // keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ImageItemBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order; the local field count 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the tags of the views in slots 0 to 5 after mapBindings has placed them;
        // setRootTag then records this binding on the root view.
        this.addItemLayout.setTag(null);
        this.itemAdd.setTag(null);
        this.itemDescription.setTag(null);
        this.itemName.setTag(null);
        this.rootLayout.setTag(null);
        this.selectedFoodRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the click listener, both texts
        // and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone makes every mask check in executeBindings
                // pass, since each mask (0x5, 0x6, 0x4) includes it.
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
        // Variable id 24 selects the item and 44 the view model; any other id leaves state
        // untouched and returns false, so the caller learns this layout has no such variable.
        boolean variableSet = true;
        if (24 == variableId) {
            setItemX((ItemX) variable);
        }
        else if (44 == variableId) {
            setViewModel((ImageItemBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemX(@Nullable ItemX ItemX) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mItemX = ItemX;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed here matches the one setVariable maps to setItemX.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ImageItemBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Flags are copied and cleared under the lock, so a setter that runs while binding is in
        // progress sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemXItemDescription = null;
        java.lang.String itemXItemName = null;
        com.telsanor.barbeque.model.ItemX itemX = mItemX;
        com.telsanor.barbeque.deliverymodule.home.ImageItemBottomSheetViewModel viewModel = mViewModel;
        com.telsanor.barbeque.deliverymodule.home.ImageItemBottomSheetAdapter viewModelAdapter = null;

        // Mask 0x5 is the item bit plus the full-rebind bit. Example: after only setItemX,
        // dirtyFlags is 0x1, so this block and the text updates run, while the 0x6 adapter block
        // and the 0x4 listener block are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both strings null, which clears the two text views.
                if (itemX != null) {
                    // read itemX.item_desc
                    itemXItemDescription = itemX.getItem_desc();
                    // read itemX.item_name
                    itemXItemName = itemX.getItem_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the adapter null, detaching any adapter from the
                // recycler view.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemAdd.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDescription, itemXItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemXItemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.selectedFoodRecyclerView.setAdapter(viewModelAdapter);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback75;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemX
        com.telsanor.barbeque.model.ItemX itemX = mItemX;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telsanor.barbeque.deliverymodule.home.ImageItemBottomSheetViewModel viewModel = mViewModel;



        // Item and view model are read at click time, so the click uses the latest values even if
        // bindings have not run since they were set; with no view model nothing happens, while a
        // null item is still passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not checked because only one listener, created with id 1, calls this
            // method.
            viewModel.onClickAddItems(itemX);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemX
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings (set by invalidateAll)
    flag mapping end*/
}
