/*
 * Concrete binding for the second booking screen. It writes three texts taken from LiveData on the
 * viewmodel into the estimated total, the warning and the create-booking button, and drives one
 * nested tax-layout binding. mDirtyFlags, guarded by synchronized(this), records what changed:
 * LiveData callbacks and the child set the low bits, setViewmodel sets 0x10 and invalidateAll sets
 * 0x20. executeBindings snapshots and clears the flags, re-reads only the LiveData whose mask
 * matches, writes the matching views and then runs the tax binding. Until a viewmodel is set,
 * every read yields null.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.BR;

public class BookSecondScreenBindingImpl extends BookSecondScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots: 0 is the root, 1 to 3 are the views written from viewmodel
        // values, 4 is the tax include and 5 to 14 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The tax include sits directly under the root view (slot 0), and its binding goes into
        // slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"total_tax_layout"},
            new int[] {4},
            new int[] {com.telsanor.barbeque.R.layout.total_tax_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telsanor.barbeque.R.id.recyclerCounts, 5);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.viewLineFirst, 6);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.buttonBack, 7);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.viewLineSecond, 8);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.layoutPoint, 9);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.couponLayout, 10);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.voucherLayout, 11);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.corporatelayout, 12);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.layoutEstimate, 13);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.labelEstimatedTotal, 14);
    }

    /**
     * Starts with every bit set. The bits are 0x1 totalAmountMain, 0x2 warningMessage, 0x4
     * layoutTaxes, 0x8 tableReserveTitle, 0x10 viewmodel and 0x20 invalidate-all.
     */
    private long mDirtyFlags = -1L;
    public BookSecondScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BookSecondScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four observed slots are three LiveData (0, 1 and 3) and the tax binding (2),
        // matching onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.telsanor.barbeque.util.helpers.CouponApplyLayout) bindings[12]
            , (com.telsanor.barbeque.util.helpers.CouponApplyLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.telsanor.barbeque.util.helpers.PointsApplyLayout) bindings[9]
            , (com.telsanor.barbeque.databinding.TotalTaxLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (com.telsanor.barbeque.util.helpers.CouponApplyLayout) bindings[11]
            );
        this.bookPreferenceLayout.setTag(null);
        this.buttonCreateNewBooking.setTag(null);
        setContainedBinding(this.layoutTaxes);
        this.textEstimatedTotal.setTag(null);
        this.textWarning.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no viewmodel yet, all three texts are written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, and 0x20 is in all three masks of
                // executeBindings, so every text is re-read and rewritten.
                mDirtyFlags = 0x20L;
        }
        layoutTaxes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTaxes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewmodel((com.telsanor.barbeque.viewmodel.BookLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.telsanor.barbeque.viewmodel.BookLandingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 lies in masks 0x31, 0x32 and 0x38, so a new viewmodel makes all three LiveData
            // be looked up again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the tax binding; the LiveData registrations in executeBindings deliver
        // changes to onFieldChange only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTaxes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateLiveDataRegistration calls: 0 is totalAmountMain, 1 is
        // warningMessage, 3 is tableReserveTitle, and 2 is the tax binding. The unchecked casts
        // rely on those slots holding MutableLiveData of String.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTotalAmountMain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelWarningMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutTaxes((com.telsanor.barbeque.databinding.TotalTaxLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelTableReserveTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTotalAmountMain(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTotalAmountMain, int fieldId) {
        // A LiveData value change is reported with field id BR._all, which sets bit 0x1; any other
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWarningMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelWarningMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTaxes(com.telsanor.barbeque.databinding.TotalTaxLayoutBinding LayoutTaxes, int fieldId) {
        // No mask in executeBindings tests 0x4; the tax binding's own pass at the end updates its
        // views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTableReserveTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTableReserveTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes arriving mid-pass
            // set new bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTotalAmountMainGetValue = null;
        java.lang.String viewmodelWarningMessageGetValue = null;
        com.telsanor.barbeque.viewmodel.BookLandingViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTotalAmountMain = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelWarningMessage = null;
        java.lang.String viewmodelTableReserveTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTableReserveTitle = null;

        // Mask 0x31 means viewmodel, invalidate-all or a totalAmountMain change. For example, a
        // warning update alone gives dirty 0x2: 0x2 & 0x31 = 0 skips this block, while 0x2 & 0x32
        // = 0x2 re-reads only the warning.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.totalAmountMain
                    viewmodelTotalAmountMain = viewmodel.getTotalAmountMain();
                }
                // Points slot 0 at the current LiveData and drops the observer on any previous
                // one; passing null clears the slot.
                updateLiveDataRegistration(0, viewmodelTotalAmountMain);


                // A null viewmodel or null LiveData leaves the text null.
                if (viewmodelTotalAmountMain != null) {
                    // read viewmodel.totalAmountMain.getValue()
                    viewmodelTotalAmountMainGetValue = viewmodelTotalAmountMain.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.warningMessage
                    viewmodelWarningMessage = viewmodel.getWarningMessage();
                }
                updateLiveDataRegistration(1, viewmodelWarningMessage);


                if (viewmodelWarningMessage != null) {
                    // read viewmodel.warningMessage.getValue()
                    viewmodelWarningMessageGetValue = viewmodelWarningMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.tableReserveTitle
                    viewmodelTableReserveTitle = viewmodel.getTableReserveTitle();
                }
                updateLiveDataRegistration(3, viewmodelTableReserveTitle);


                if (viewmodelTableReserveTitle != null) {
                    // read viewmodel.tableReserveTitle.getValue()
                    viewmodelTableReserveTitleGetValue = viewmodelTableReserveTitle.getValue();
                }
        }
        // Views are written only after all reads, each under the same mask as its read, so a
        // skipped read never writes its null local over a view.
        if ((dirtyFlags & 0x38L) != 0) {
            // The button and the warning go through TextViewBindingAdapter.setText, while the
            // total is set with TextView.setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonCreateNewBooking, viewmodelTableReserveTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.textEstimatedTotal.setText(viewmodelTotalAmountMainGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWarning, viewmodelWarningMessageGetValue);
        }
        // The tax binding's pending work runs on every pass, whatever bits were set.
        executeBindingsOn(layoutTaxes);
    }
}
