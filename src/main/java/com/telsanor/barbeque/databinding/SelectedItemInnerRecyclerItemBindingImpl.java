/*
 * Shows one option row: itemName gets the OptionItem's name, and price gets the price formatted
 * through the formatted_rupee_symbol_string resource, with the price view hidden when the price
 * equals 0.0. Pending work is kept as bits in mDirtyFlags under a lock on the binding, 0x1 for a
 * new option item and 0x4 for a full refresh, and executeBindings acts whenever either bit falls
 * inside mask 0x5. setViewModel only stores the model and triggers no pass.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class SelectedItemInnerRecyclerItemBindingImpl extends SelectedItemInnerRecyclerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view IDs to slots 3 to 6 of the bindings array; slots 0 to 2 (root, item name,
        // price) are found through their binding tags.
        sViewsWithIds.put(R.id.number_picker_layout, 3);
        sViewsWithIds.put(R.id.veg_non_veg_icon, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(R.id.item_add, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SelectedItemInnerRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, one per view, in the order the private constructor unpacks
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectedItemInnerRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the lookup tags on the three tag-located views once they are resolved.
        this.itemName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so even without an option item the row shows formatted zero text
        // with the price hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x5, so a full refresh recomputes name, price text and
                // visibility.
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
        // ID 31 routes to setOptionItem and 44 to setViewModel; any other ID returns false.
        if (31 == variableId) {
            setOptionItem((com.telsanor.barbeque.model.OptionItem) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionItem(@Nullable com.telsanor.barbeque.model.OptionItem OptionItem) {
        this.mOptionItem = OptionItem;
        synchronized(this) {
            // Bit 0x1 also matches mask 0x5, so setting a new option item refreshes all three
            // price and name assignments on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel ViewModel) {
        // Stores the model without marking anything dirty or requesting a rebind; executeBindings
        // reads only mOptionItem.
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
            // Reading and clearing under the lock means a concurrent setOptionItem sets fresh bits
            // that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionItemItemName = null;
        // Defaults to 0, so a null option item is treated as price 0.0: the text is still
        // formatted and the price view ends up GONE.
        double optionItemPrice = 0;
        com.telsanor.barbeque.model.OptionItem optionItem = mOptionItem;
        java.lang.String formattedRupeeSymbolPrice = null;
        boolean optionItemPriceEquals0 = false;
        int priceVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null option item leaves the name null, which clears the itemName text.
                if (optionItem != null) {
                    // read optionItem.itemName
                    optionItemItemName = optionItem.getItem_name();
                    // read optionItem.price
                    optionItemPrice = optionItem.getPrice();
                }

                // read (optionItem.price) == (0)
                optionItemPriceEquals0 = (optionItemPrice) == (0.0);

                // The price is passed as the single format argument, so the resource pattern must
                // take one floating-point value; an integer conversion such as %d would throw
                // IllegalFormatConversionException.
                formattedRupeeSymbolPrice = java.lang.String.format(price.getResources().getString(R.string.formatted_rupee_symbol_string), optionItemPrice);
            if((dirtyFlags & 0x5L) != 0) {
                if(optionItemPriceEquals0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (optionItem.price) == (0) ? View.GONE : View.VISIBLE
                priceVisibility = ((optionItemPriceEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The text is set even when the price is hidden; comparison is exact, so 0.0 gives GONE
        // while 0.01 or 120.5 gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, optionItemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, formattedRupeeSymbolPrice);
            this.price.setVisibility(priceVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
