/*
 * Binds an ItemX and a TextOptionSelectionViewModel to the text_option_selection_fragment layout.
 * The item's name fills the food name text, and its food type picks the veg or non-veg icon. The
 * view model supplies the RecyclerView's adapter and receives add button clicks. Setters OR a bit
 * into mDirtyFlags under the object's lock and request a rebind: 0x1 for the item, 0x2 for the
 * view model and 0x4 for a full invalidation. executeBindings snapshots and clears the bits,
 * computes only the affected values, and then applies them, installing the click listener only on
 * a full pass.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class TextOptionSelectionFragmentBindingImpl extends TextOptionSelectionFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings finds every view through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public TextOptionSelectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 bindings slots hold the root ConstraintLayout at 0, the icon at 1, the food name
        // at 2, the list at 3 and the add button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TextOptionSelectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.buttonAdd.setTag(null);
        this.foodName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedFoodRecyclerView.setTag(null);
        this.vegNonVegIcon.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback29 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        // Creates the click callback before the first rebind, because that pass installs it on the
        // add button under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group in executeBindings tests a mask that includes 0x4, so this bit alone
                // reruns all of them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 24 goes to setItemX and 44 to setViewModel. Any other id
        // returns false.
        if (24 == variableId) {
            setItemX((com.telsanor.barbeque.model.ItemX) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.TextOptionSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemX(@Nullable com.telsanor.barbeque.model.ItemX ItemX) {
        this.mItemX = ItemX;
        synchronized(this) {
            // The OR keeps bits already pending, such as 0x4 from the constructor, so both changes
            // are applied in one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.TextOptionSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns only the adapter lookup on the next pass; the click handler reads
            // mViewModel at click time and needs no rebind.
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
            // Reads and zeroes the flags as one step under the lock, so a concurrent setter's bit
            // survives for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemXItemName = null;
        boolean itemXFoodTypeIsVeg = false;
        android.graphics.drawable.Drawable vegNonVegIconDrawable = null;
        com.telsanor.barbeque.model.ItemX itemX = mItemX;
        com.telsanor.barbeque.deliverymodule.home.TextOptionSelectionViewModel viewModel = mViewModel;
        com.telsanor.barbeque.deliverymodule.home.TextOptionSelectionAdapter viewModelAdapter = null;
        java.lang.String itemXFoodType = null;

        // 0x5 is the item bit 0x1 plus the full bit 0x4, so the name and icon are recomputed when
        // the item changes or everything is invalidated.
        if ((dirtyFlags & 0x5L) != 0) {



                if (itemX != null) {
                    // read itemX.foodType
                    itemXFoodType = itemX.getFood_type();
                    // read itemX.itemName
                    itemXItemName = itemX.getItem_name();
                }
            // food type "0" selects the veg icon
            if (itemXFoodType != null) {
                // Only the exact string "0" counts as veg. A null item, a null food type or any
                // other value, for example "1", leaves the flag false and selects the non-veg
                // icon.
                itemXFoodTypeIsVeg = itemXFoodType.equals("0");
            }
        if((dirtyFlags & 0x5L) != 0) {
            if(itemXFoodTypeIsVeg) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // AppCompatResources resolves the drawable from the icon's own context, so its theme
        // applies to the loaded icon.
        vegNonVegIconDrawable = ((itemXFoodTypeIsVeg) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(vegNonVegIcon.getContext(), R.drawable.ic_delivery_icon_veg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(vegNonVegIcon.getContext(), R.drawable.ic_delivery_icon_non_veg)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener object is set on each full pass, and it reaches the current view
            // model through mViewModel.
            this.buttonAdd.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodName, itemXItemName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vegNonVegIcon, vegNonVegIconDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.selectedFoodRecyclerView.setAdapter(viewModelAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Reads the view model when the click happens, so a click made before setViewModel, or
        // after it was set to null, does nothing.
        com.telsanor.barbeque.deliverymodule.home.TextOptionSelectionViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClickAddButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
