/*
 * Binds one food-type row: it holds an item and a view model, and copies the item's name into the
 * foodType text view. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then applies only the updates
 * those bits select. setViewModel only stores its reference and sets no bit, so it causes no view
 * update by itself.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class FoodTypeItemBindingImpl extends FoodTypeItemBinding  {

    /**
     * Always null, because this layout embeds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the id-only quantity view slot 2 in the bindings array. Slots 0 and 1 are the
        // tagged root and foodType views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quantity, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FoodTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for a 3-slot array: 0 is the root, 1 is foodType and 2 is quantity.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FoodTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange never reporting a change. The
        // casts must follow the superclass parameter order: slot 1 is foodType and slot 2 is
        // quantity.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tag that the bindings lookup used on this view, leaving the tag free.
        this.foodType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only 0x4, but the 0x5 mask in executeBindings includes
                // it. So the first pass writes the name text even before any item is set; in that
                // case the text is null.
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
        // Id 22 is the one setItem passes to notifyPropertyChanged. An unknown id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (22 == variableId) {
            setItem((com.telsanor.barbeque.model.ItemXXX) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.DeliveryHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telsanor.barbeque.model.ItemXXX Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is set before requestRebind so the next executeBindings sees that the item
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.DeliveryHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use. A bit set
            // during the rest of this pass therefore survives for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemName = null;
        com.telsanor.barbeque.model.ItemXXX item = mItem;

        // 0x5 matches either the item flag or a full invalidate. For example, after setItem alone
        // the flags are 0x1, and 0x1 & 0x5 = 1, so the text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemItemName null, so the text view is set to null rather
                // than left unchanged.
                if (item != null) {
                    // read item.item_name
                    itemItemName = item.getItem_name();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodType, itemItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
