/*
 * Binds one tax row by writing the Tax's title into the label view. Calling setTaxes stores the
 * value, sets bit 0x1 and requests a rebind; invalidateAll, called from the constructor, sets bit
 * 0x2 instead. executeBindings runs its only block when either bit is set. The value view is found
 * by id and exposed, but nothing in this class writes to it.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BookingTaxRecyclerItemBindingImpl extends BookingTaxRecyclerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only value is found by id, at slot 2; the label is found by its tag at slot 1, which is
        // why the constructor clears that tag.
        sViewsWithIds.put(com.telsanor.barbeque.R.id.value, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BookingTaxRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root at slot 0, the label at 1 and the value at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BookingTaxRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2. The next pass writes the label from whatever Tax is currently
     * set, which is null before setTaxes is called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 41 is accepted and goes to setTaxes; any other id returns false. A non-Tax
        // object for id 41 throws ClassCastException.
        boolean variableSet = true;
        if (41 == variableId) {
            setTaxes((com.telsanor.barbeque.model.Tax) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaxes(@Nullable com.telsanor.barbeque.model.Tax Taxes) {
        this.mTaxes = Taxes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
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
        com.telsanor.barbeque.model.Tax taxes = mTaxes;

        java.lang.String taxesTaxTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (taxes != null) {
                    // read taxes.taxTitle
                    taxesTaxTitle = taxes.getTaxTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, taxesTaxTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taxes
        flag 1 (0x2L): null
    flag mapping end*/
}
