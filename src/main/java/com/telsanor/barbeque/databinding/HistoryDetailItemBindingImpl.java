/*
 * Binds one row of an order-history detail list: it writes an item's name and a formatted quantity
 * into two text views. The constructor maps the layout's views into an array, hands them to the
 * parent class and calls invalidateAll so the first pass fills every view. setItem sets bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears the flags under the
 * object lock and refreshes both texts when bit 0x1 or 0x4 is set. setViewModel only stores the
 * model, and executeBindings does not read it.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

@SuppressWarnings("unchecked")
public class HistoryDetailItemBindingImpl extends HistoryDetailItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get the fixed slots 3 and 4 in the
        // bindings array, and the private constructor casts those slots to the icon and price
        // views.
        sViewsWithIds.put(R.id.veg_non_veg_icon, 3);
        sViewsWithIds.put(R.id.price, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HistoryDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, slots 0 to 4, and it must cover the highest
        // slot the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HistoryDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Resets the tags of the mapped views, so after binding they no longer carry the layout's
        // marker tags.
        this.foodName.setTag(null);
        this.itemCount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this pass, the name and count views would stay empty until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x4 alone is enough, because both masks in
                // executeBindings include it.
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
        // Only the two ids this layout declares are accepted; any other id leaves all state
        // untouched and returns false.
        if (22 == variableId) {
            setItem((com.telsanor.barbeque.model.ItemXXXX) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.DeliveryHistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telsanor.barbeque.model.ItemXXXX Item) {
        // The field is written before the flag, so the rebind this call schedules reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.DeliveryHistoryDetailViewModel ViewModel) {
        // Stores the model without setting a flag or requesting a rebind, so no view changes when
        // it is replaced.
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
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.model.ItemXXXX item = mItem;
        java.lang.String item1 = null;
        java.lang.String formattedItemCountGetResourcesGetStringIdFo = null;
        int intItemItemCount = 0;

        // The mask 0x5 is the item bit 0x1 plus the invalidate bit 0x4. After setItem alone, the
        // flags are 0x1, 0x1 & 0x5 is non-zero, and both texts are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the name stays null and the quantity stays 0, so the name view
                // is cleared and the count shows the formatted 0.
                if (item != null) {
                    // read item.item_name
                    item1 = item.getItem_name();
                    // read item.quantity
                    intItemItemCount = item.getQuantity();
                }


            // The quantity is substituted into the formatted_quantity string resource, so a
            // quantity of 3 fills that pattern's integer placeholder with 3.
            formattedItemCountGetResourcesGetStringIdFo = java.lang.String.format(itemCount.getResources().getString(R.string.formatted_quantity), intItemItemCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodName, item1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount, formattedItemCountGetResourcesGetStringIdFo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
