/*
 * Fills a search result row from an Item: after setItemX or invalidateAll, executeBindings writes
 * getItem_name into the title and getItem_desc into the description. Pending work is kept as bits
 * in mDirtyFlags under a lock on the binding, 0x1 for a new item and 0x4 for a full refresh, and
 * each pass reads and clears them together. setViewModel only stores the model, so it changes no
 * view here.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class SearchListItemBindingImpl extends SearchListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view IDs to slots 3 to 11 of the bindings array; slots 0 to 2 (root, title,
        // description) are found through their binding tags.
        sViewsWithIds.put(R.id.number_picker_layout, 3);
        sViewsWithIds.put(R.id.veg_non_veg_icon, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.outOfStock, 6);
        sViewsWithIds.put(R.id.imageLayout, 7);
        sViewsWithIds.put(R.id.image_card, 8);
        sViewsWithIds.put(R.id.recommended_image, 9);
        sViewsWithIds.put(R.id.recommended_add, 10);
        sViewsWithIds.put(R.id.customizable, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SearchListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots, one per view, which the private constructor casts and hands
        // to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SearchListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, 1 the title, 2 the description, and 3 to 11 follow
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the lookup tags on the tag-located views once they are resolved.
        this.description.setTag(null);
        // The root is kept in its own field because the base class declares no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the texts are set even if setItemX is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the text mask 0x5, so a refresh rewrites both texts; with no
                // item they are set to null.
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
        // ID 24 routes to setItemX and 44 to setViewModel; any other ID returns false and nothing
        // is stored.
        if (24 == variableId) {
            setItemX((com.telsanor.barbeque.model.Item) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.SearchBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemX(@Nullable com.telsanor.barbeque.model.Item ItemX) {
        this.mItemX = ItemX;
        synchronized(this) {
            // Bit 0x1 also matches mask 0x5, so a new item rewrites both texts on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.SearchBottomSheetViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind; executeBindings
        // reads only mItemX.
        this.mViewModel = ViewModel;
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
            // Taking and clearing the flags under the lock keeps a concurrent setItemX from being
            // lost; its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.model.Item itemX = mItemX;
        java.lang.String itemXItemDesc = null;
        java.lang.String itemXItemName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves both strings null, so the title and description are cleared
                // rather than left showing the previous row.
                if (itemX != null) {
                    // read itemX.itemDesc
                    itemXItemDesc = itemX.getItem_desc();
                    // read itemX.itemName
                    itemXItemName = itemX.getItem_name();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, which avoids needless relayout when rows are rebound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemXItemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemXItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
