/*
 * Binds one option row in the image item bottom sheet by writing the option item's name into a
 * text view. setOptionItem sets bit 0x2 and requests a rebind, and invalidateAll sets bit 0x4.
 * executeBindings copies and clears the flags under the object lock and refreshes the name when
 * either bit is set. setViewModel only stores its argument, so replacing the view model changes no
 * view.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

@SuppressWarnings("unchecked")
public class ImageBottomSheetOptionItemBindingImpl extends ImageBottomSheetOptionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon gets a fixed slot, 2; slot 0 is the root and slot 1 is the bound name
        // text.
        sViewsWithIds.put(R.id.veg_non_veg_icon, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImageBottomSheetOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageBottomSheetOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The name text comes first, then the icon, matching the parent constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionItemName.setTag(null);
        setRootTag(root);
        // Without this pass, the name would stay empty until an option item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which the mask 0x6 in executeBindings covers.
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
        // Only these two ids are accepted; any other returns false and leaves the binding
        // unchanged.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.ImageItemBottomSheetViewModel) variable);
        }
        else if (31 == variableId) {
            setOptionItem((com.telsanor.barbeque.model.OptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.ImageItemBottomSheetViewModel ViewModel) {
        // No flag is set and no rebind is requested, and executeBindings never reads this field.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setOptionItem(@Nullable com.telsanor.barbeque.model.OptionItem OptionItem) {
        this.mOptionItem = OptionItem;
        synchronized(this) {
            // Setting 0x2 makes the next pass refresh the name, because 0x2 & 0x6 is non-zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.model.OptionItem optionItem = mOptionItem;
        java.lang.String optionItemItemName = null;

        // The mask 0x6 is the option bit 0x2 plus the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null option item leaves the name null, which clears the text view.
                if (optionItem != null) {
                    // read optionItem.item_name
                    optionItemItemName = optionItem.getItem_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionItemName, optionItemItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): optionItem
        flag 2 (0x4L): null
    flag mapping end*/
}
