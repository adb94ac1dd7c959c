/*
 * Concrete binding for the tax_layout row: it maps the root and the two text views, keeps the Tax
 * value, and clears its dirty state when bindings run. setTax only stores the value in mTax.
 * executeBindings writes nothing to the views and only resets the flags, so hasPendingBindings
 * turns false after a pass.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class TaxLayoutBindingImpl extends TaxLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two TextViews are found by id at slots 1 and 2; the root, slot 0, is found by its
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textLabelTax, 1);
        sViewsWithIds.put(R.id.textValueTax, 2);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public TaxLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TaxLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root's tag is cleared, since the text views were found by id.
        this.taxlayoutitem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, which keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // 40 is the id of the tax variable; any other id returns false.
        if (40 == variableId) {
            setTax((com.telsanor.barbeque.model.Tax) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTax(@Nullable com.telsanor.barbeque.model.Tax Tax) {
        // Stores the value for getTax without setting a dirty bit or requesting a rebind.
        this.mTax = Tax;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit under the lock; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
