/*
 * Concrete binding for box_selected_inner_item that writes the OptionItem's item name into
 * itemName. setOptionItem sets dirty bit 0x2, notifies listeners and schedules a rebind.
 * executeBindings then takes and clears the bits under the object lock and, when bit 0x2 or 0x4 is
 * set, pushes the name into the text view. The view model is only stored and never read while
 * binding.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class BoxSelectedInnerItemBindingImpl extends BoxSelectedInnerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry only an id are found through this map; the icon fills slot 2 of the
        // bindings array.
        sViewsWithIds.put(R.id.veg_non_veg_icon, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BoxSelectedInnerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills three slots: 0 is the root RelativeLayout, 1
        // is the name text view, 2 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BoxSelectedInnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags that marked views for mapping are cleared once each view is held in a field.
        this.itemName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules a first full bind so the text matches the option item from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ors, so any pending 0x2 is dropped. That is harmless because
                // 0x4 alone still passes executeBindings' 0x6 mask and every value is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel) variable);
        }
        else if (31 == variableId) {
            setOptionItem((com.telsanor.barbeque.model.OptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so this call alone
        // changes nothing on screen.
        this.mViewModel = ViewModel;
    }
    public void setOptionItem(@Nullable com.telsanor.barbeque.model.OptionItem OptionItem) {
        this.mOptionItem = OptionItem;
        synchronized(this) {
            // Or-ing keeps a pending full-rebind bit 0x4 if one is already set.
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id, 31, that setVariable routes to this setter.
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
            // Reading and zeroing the flags in one locked step means a setter running meanwhile
            // sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionItemItemName = null;
        com.telsanor.barbeque.model.OptionItem optionItem = mOptionItem;

        // 0x6 is the option bit 0x2 plus the full-rebind bit 0x4. After invalidateAll the flags
        // are 0x4, and 0x4 & 0x6 = 0x4, so the name is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null option item the name stays null, so the text view is cleared instead
                // of throwing.
                if (optionItem != null) {
                    // read optionItem.item_name
                    optionItemItemName = optionItem.getItem_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, optionItemItemName);
        }
    }
    // dirty flag: 0x2L optionItem changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
