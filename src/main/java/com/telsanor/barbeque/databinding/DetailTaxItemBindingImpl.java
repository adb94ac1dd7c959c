/*
 * Binds one tax row: the tax label goes into taxName, and taxValue is only held as a field. setTax
 * stores the tax, marks bit 0x1 and requests a rebind. executeBindings reads the label when bit
 * 0x1 or the full-invalidate bit 0x4 is present and writes it through the text view adapter. The
 * view model is stored, but no binding step reads it.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class DetailTaxItemBindingImpl extends DetailTaxItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only taxValue is found by id, in slot 2; slot 0 (root) and slot 1 (taxName) are located
        // through binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.taxValue, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public DetailTaxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailTaxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taxName.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings writes the label even if setTax was never
        // called, in which case the label is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 40 and 44 match the ids the setters use; anything else returns false.
        if (40 == variableId) {
            setTax((com.telsanor.barbeque.model.LstTaxChargeX) variable);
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
    public void setTax(@Nullable com.telsanor.barbeque.model.LstTaxChargeX Tax) {
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.DeliveryHistoryDetailViewModel ViewModel) {
        // Only the reference is stored, with no dirty bit or rebind following, since no view here
        // reads the view model.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.model.LstTaxChargeX tax = mTax;
        String taxJavaLangObjectNullTaxLabelTaxLabel = null;

        // 0x5 combines the tax bit and the invalidate bit. After setTax alone the flags are 0x1,
        // and 0x1 & 0x5 = 0x1, so the label is read; after invalidateAll they are 0x4, and 0x4 &
        // 0x5 = 0x4, which also reads it.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null tax the label stays null.
            if (tax != null) {
                // read tax.getLabel()
                taxJavaLangObjectNullTaxLabelTaxLabel = tax.getLabel();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The possibly null label is passed to the adapter as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxName, taxJavaLangObjectNullTaxLabelTaxLabel);
        }
    }

    /* flag mapping
        flag 0 (0x1L): tax
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
