/*
 * Implements the recommended-fragment binding without any variables or expressions. The
 * constructor maps the root and four id'd views into a five-slot array and hands them to the
 * parent. After that, the dirty flag only records that one empty binding pass is pending.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import com.telsanor.barbeque.R;

public class DeliverySelectedRecommendedFragmentBindingImpl extends DeliverySelectedRecommendedFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 take the id'd views, and slot 0 is the root layout.
        sViewsWithIds.put(R.id.foodTypeIcon, 1);
        sViewsWithIds.put(R.id.comboTitle, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.items_recyclerview, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public DeliverySelectedRecommendedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, numbered 0 to 4, match the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliverySelectedRecommendedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only the refresh case to record.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // No ids are checked and nothing is stored, and the method returns true for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound views to update, so the pass just clears the flag, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
