/*
 * Binds one voucher row. It tracks a voucher and the view model with dirty bits, but the only
 * thing it writes to the views is a click listener on the remove text. A click reads both fields
 * at that moment and passes the current voucher to the view model's onClickOnRemove. So rebinding
 * a reused row to a new voucher redirects the click without reattaching the listener. Setting
 * either variable sets a bit and requests a rebind, but executeBindings acts only on the 0x4 bit
 * that invalidateAll sets.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.generated.callback.OnClickListener;

public class BookingCouponVoucherItemBindingImpl extends BookingCouponVoucherItemBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The remove view is not listed, because it is found by its tag at slot 1; the four views
        // here are found by id at slots 2 to 5.
        sViewsWithIds.put(com.telsanor.barbeque.R.id.imageTender, 2);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.tenderTitle, 3);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.tender_amount, 4);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.tender_description, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback90;

    public BookingCouponVoucherItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slot 0 for the root, slot 1 for remove, and slots 2
        // to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BookingCouponVoucherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The root RelativeLayout at slot 0 has no field in the base class, so it is kept here
        // only to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remove.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, the one bit executeBindings tests. The next pass therefore
     * reattaches the remove listener.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setLstTender((com.telsanor.barbeque.model.BookVoucher) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.activity.booking.BookingBillScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLstTender(@Nullable com.telsanor.barbeque.model.BookVoucher LstTender) {
        this.mLstTender = LstTender;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.activity.booking.BookingBillScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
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
        com.telsanor.barbeque.model.BookVoucher lstTender = mLstTender;
        com.telsanor.barbeque.activity.booking.BookingBillScreenViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {

            this.remove.setOnClickListener(mCallback90);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // lstTender
        com.telsanor.barbeque.model.BookVoucher lstTender = mLstTender;
        // viewModel
        com.telsanor.barbeque.activity.booking.BookingBillScreenViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // viewModel.onClickOnRemove(lstTender)
            viewModel.onClickOnRemove(lstTender);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lstTender
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
