/*
 * Concrete binding for box_single_item. Its three setters just store a Box, a
 * DeliveryHomeViewModel and a Subcategory, and none sets a dirty bit or requests a rebind.
 * executeBindings writes no view and only clears the flags. The binding therefore tracks pending
 * state, 0x8 after invalidateAll, without moving data into the layout.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel;
import com.telsanor.barbeque.model.Subcategory;

public class BoxSingleItemBindingImpl extends BoxSingleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id and placed in slot 1.
        sViewsWithIds.put(R.id.budget_friendly_boxes_item_recyclerview, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BoxSingleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills two slots: 0 is the root LinearLayout and 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BoxSingleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // The first scheduled bind only clears the flags set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind bit; hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x8L;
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
        // Routes id 12 to setCategory, 44 to setViewModel and 38 to setSubCategory, and returns
        // false for any other id. A mistyped value throws at the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setCategory((com.telsanor.barbeque.model.Box) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel) variable);
        }
        else if (38 == variableId) {
            setSubCategory((com.telsanor.barbeque.model.Subcategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.telsanor.barbeque.model.Box Category) {
        // Each of these setters only assigns its field, with no rebind and no notification.
        this.mCategory = Category;
    }
    public void setViewModel(@Nullable DeliveryHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setSubCategory(@Nullable Subcategory SubCategory) {
        this.mSubCategory = SubCategory;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole bind step, so hasPendingBindings turns false and no
            // view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no field change can reach here to
        // start a rebind.
        return false;
    }

    // dirty flag: 0x8L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
