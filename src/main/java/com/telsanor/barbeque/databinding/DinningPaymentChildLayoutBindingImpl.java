/*
 * Binds a DinningPaymentViewModel's four LiveData values to a payment layout: the warning text,
 * the bill total text, the net payable text, and whether the bill text view is shown. Setting the
 * view model, or a change in an observed LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits. It re-reads only the values whose
 * bits are set, re-registers their LiveData observers, and then writes to the matching views. The
 * constructor maps 16 view slots from the root and ends with invalidateAll, so the first pass runs
 * every binding. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class DinningPaymentChildLayoutBindingImpl extends DinningPaymentChildLayoutBinding {

    /**
     * Null because the layout has no included layouts with their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slots 0 to 4
        // are not listed because the root and the four bound text views are found by their layout
        // tags. The array size of 16 on the constructor line must therefore exceed the highest
        // slot, 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_expected_earning, 5);
        sViewsWithIds.put(R.id.layoutEstimate, 6);
        sViewsWithIds.put(R.id.labelEstimatedTotal, 7);
        sViewsWithIds.put(R.id.guidelinestart, 8);
        sViewsWithIds.put(R.id.guidelineend, 9);
        sViewsWithIds.put(R.id.layout_bill, 10);
        sViewsWithIds.put(R.id.voucherLayout, 11);
        sViewsWithIds.put(R.id.corporateLayout, 12);
        sViewsWithIds.put(R.id.layoutTotalBill, 13);
        sViewsWithIds.put(R.id.labelTotalBill, 14);
        sViewsWithIds.put(R.id.buttonCreateBooking, 15);
    }

    public DinningPaymentChildLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of slots, which covers indexes 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DinningPaymentChildLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one for each LiveData slot (0 to 3) used by onFieldChange
        // and updateLiveDataRegistration. The casts follow the superclass parameter order, not the
        // slot order, so the button in slot 15 is passed first.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (com.telsanor.barbeque.util.helpers.CouponApplyLayout) bindings[12]
            , (com.telsanor.barbeque.util.helpers.CouponApplyLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.telsanor.barbeque.util.helpers.PointsApplyLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.telsanor.barbeque.util.helpers.DinningVoucher) bindings[11]
            );
        // Clears the layout tags that mapBindings used to find the root and the four bound text
        // views.
        this.dinnigPaymentChild.setTag(null);
        this.textBill.setTag(null);
        this.textEstimatedTotal.setTag(null);
        this.textTotalBill.setTag(null);
        this.textWarning.setTag(null);
        // Ties this binding object to the root view.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x34 and
                // 0x38), so setting it alone makes the next pass rebind all four values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the id of the viewmodel variable. A return of false tells the caller that this
        // layout has no variable with that id.
        if (45 == variableId) {
            setViewmodel((com.telsanor.barbeque.viewmodel.DinningPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telsanor.barbeque.viewmodel.DinningPaymentViewModel Viewmodel) {
        // The field is assigned before the flag is set and the rebind is requested, so the pass
        // reads the new instance.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x10 is in all four masks, so a new view model makes all four LiveData values
            // be read again and their observers move to the new instance's LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners that observe this binding that property 45 changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is warningMessage, 1 is
        // billTotal, 2 is enableBillLink and 3 is netPayable. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelWarningMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelBillTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelEnableBillLink((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelNetPayable((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelWarningMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelWarningMessage, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData observer reports. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBillTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelBillTotal, int fieldId) {
        // Same as the warning handler, but for the bill total, using flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnableBillLink(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnableBillLink, int fieldId) {
        // Same as the warning handler, but for the bill link switch, using flag 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNetPayable(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelNetPayable, int fieldId) {
        // Same as the warning handler, but for the net payable value, using flag 0x8.
        if (fieldId == 0) {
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
        // The flags are copied and cleared as one step under the lock. A change that arrives
        // during this pass sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelWarningMessage = null;
        java.lang.String viewmodelWarningMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnableBillLink = null;
        java.lang.Boolean viewmodelEnableBillLinkGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableBillLinkGetValue = false;
        // A local copy keeps the whole pass on one view model instance even if setViewmodel runs
        // in the meantime.
        com.telsanor.barbeque.viewmodel.DinningPaymentViewModel viewmodel = mViewmodel;
        int viewmodelEnableBillLinkViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelBillTotal = null;
        java.lang.String viewmodelBillTotalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelNetPayable = null;
        java.lang.String viewmodelNetPayableGetValue = null;

        // 0x3f covers flags 0 to 5, which are every input.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the warning (0x1), viewmodel (0x10) and initial (0x20) bits. For example, if
            // only the bill total changed, the flags are 0x2, and 0x2 & 0x31 is 0, so this block
            // is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.warningMessage
                        viewmodelWarningMessage = viewmodel.getWarningMessage();
                    }
                    // This runs even when the view model is null. In that case it drops the
                    // observer on the previous LiveData in slot 0.
                    updateLiveDataRegistration(0, viewmodelWarningMessage);


                    // If the view model or its LiveData is null, the value stays null and the
                    // warning text is cleared.
                    if (viewmodelWarningMessage != null) {
                        // read viewmodel.warningMessage.getValue()
                        viewmodelWarningMessageGetValue = viewmodelWarningMessage.getValue();
                    }
            }
            // 0x32 is the bill total (0x2) together with the viewmodel and initial bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.billTotal
                        viewmodelBillTotal = viewmodel.getBillTotal();
                    }
                    updateLiveDataRegistration(1, viewmodelBillTotal);


                    if (viewmodelBillTotal != null) {
                        // read viewmodel.billTotal.getValue()
                        viewmodelBillTotalGetValue = viewmodelBillTotal.getValue();
                    }
            }
            // 0x34 is the bill link switch (0x4) together with the viewmodel and initial bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enableBillLink
                        viewmodelEnableBillLink = viewmodel.getEnableBillLink();
                    }
                    updateLiveDataRegistration(2, viewmodelEnableBillLink);


                    // When the view model, its LiveData or the value is null, safeUnbox gives
                    // false, so the bill text view becomes GONE.
                    if (viewmodelEnableBillLink != null) {
                        // read viewmodel.enableBillLink.getValue()
                        viewmodelEnableBillLinkGetValue = viewmodelEnableBillLink.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enableBillLink.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableBillLinkGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableBillLinkGetValue);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableBillLinkGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enableBillLink.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelEnableBillLinkViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableBillLinkGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x38 is the net payable value (0x8) together with the viewmodel and initial bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.netPayable
                        viewmodelNetPayable = viewmodel.getNetPayable();
                    }
                    updateLiveDataRegistration(3, viewmodelNetPayable);


                    if (viewmodelNetPayable != null) {
                        // read viewmodel.netPayable.getValue()
                        viewmodelNetPayableGetValue = viewmodelNetPayable.getValue();
                    }
            }
        }
        // The view writes come after all the reads. Each one is guarded by the same mask as its
        // read, so views whose inputs did not change are not touched.
        if ((dirtyFlags & 0x34L) != 0) {

            this.textBill.setVisibility(viewmodelEnableBillLinkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Sets the text directly. The two writes below go through
            // TextViewBindingAdapter.setText, which skips the call when the text is unchanged.
            this.textEstimatedTotal.setText(viewmodelNetPayableGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTotalBill, viewmodelBillTotalGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWarning, viewmodelWarningMessageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.warningMessage
        flag 1 (0x2L): viewmodel.billTotal
        flag 2 (0x4L): viewmodel.enableBillLink
        flag 3 (0x8L): viewmodel.netPayable
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enableBillLink.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enableBillLink.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
