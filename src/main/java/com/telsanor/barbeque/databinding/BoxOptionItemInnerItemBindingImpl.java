/*
 * Implements the option-item row binding. The constructor collects three views, and setOptionItem
 * records bit 0x2 in mDirtyFlags, notifies listeners and requests a rebind. executeBindings takes
 * and clears the bits under the lock. It writes the item name into the label when the option-item
 * bit or the full-refresh bit 0x4 is set. setViewModel only stores the reference.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class BoxOptionItemInnerItemBindingImpl extends BoxOptionItemInnerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has no binding tag, so it is found by id into slot 2; the root (slot 0) and the
        // label (slot 1) are found by their tags.
        sViewsWithIds.put(R.id.veg_non_veg_icon, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public BoxOptionItemInnerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, one per view in this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BoxOptionItemInnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the lookup tags once the views are in the array.
        this.itemName.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the label is written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 44 and 31 are the ids this layout accepts; 31 matches the id setOptionItem notifies.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.BoxItemsBottomSheetViewModel) variable);
        }
        else if (31 == variableId) {
            setOptionItem((com.telsanor.barbeque.model.OptionItem) variable);
        }
        else {
            // Ids that belong to no variable here are left alone and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.BoxItemsBottomSheetViewModel ViewModel) {
        // No dirty bit or rebind follows, because executeBindings never reads the view model.
        this.mViewModel = ViewModel;
    }
    public void setOptionItem(@Nullable com.telsanor.barbeque.model.OptionItem OptionItem) {
        this.mOptionItem = OptionItem;
        synchronized(this) {
            // Bit 0x2 marks the option item as changed, set under the same lock executeBindings
            // uses to clear it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together keeps a bit set mid-binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionItemItemName = null;
        com.telsanor.barbeque.model.OptionItem optionItem = mOptionItem;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null option item leaves the name null, so the label ends up empty.
                if (optionItem != null) {
                    // read optionItem.item_name
                    optionItemItemName = optionItem.getItem_name();
                }
        }
        // Example: after setOptionItem, 0x2 & 0x6 = 0x2; after invalidateAll, 0x4 & 0x6 = 0x4;
        // either one rewrites the label.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, optionItemItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): optionItem
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
