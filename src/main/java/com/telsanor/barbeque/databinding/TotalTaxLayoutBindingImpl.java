/*
 * Concrete tax summary binding that shows the view model's total amount in the subtotal value view
 * and its service charge string in the service-charge view, both read from MutableLiveData.
 * setViewmodel marks flag 0x4 and requests a rebind. executeBindings then fetches each LiveData
 * and registers it in local field slot 0 or 1, so later value changes come back through
 * onFieldChange. Those callbacks set flag 0x1 or 0x2, and the next pass rewrites only the affected
 * text. Every flag read and write goes through mDirtyFlags under the object lock.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class TotalTaxLayoutBindingImpl extends TotalTaxLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views found by id take slots 3 to 6; slots 1 and 2, the subtotal and service-charge
        // values, are found through binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.textLabelSubTotal, 3);
        sViewsWithIds.put(R.id.recyclerTaxes, 4);
        sViewsWithIds.put(R.id.serviceChargeLayout, 5);
        sViewsWithIds.put(R.id.labelServiceCharges, 6);
    }

    public TotalTaxLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, matching the array indexes the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TotalTaxLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the service-charge LiveData and
        // slot 1 for the total amount.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to locate these three views during mapping.
        this.taxlayoutitem.setTag(null);
        this.textServiceCharge.setTag(null);
        this.textValueSubTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it falls inside both masks 0xd and 0xe, so the
                // first pass fetches and registers both LiveData objects.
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
        boolean variableSet = true;
        // 45 is the id this class also passes to notifyPropertyChanged for the view model.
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
            // 0x4 lies inside both masks, so a new view model rebinds both texts and moves both
            // LiveData registrations to that model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 is the service
        // charge and 1 the total amount; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelServiceChargeString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelServiceChargeString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelServiceChargeString, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData reports; only then is flag 0x1 set and
        // true returned, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTotalAmount, int fieldId) {
        // Same rule as the service charge, but marks 0x2, so only the subtotal branch runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together, so a LiveData change during the pass sets a fresh
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel
        com.telsanor.barbeque.viewmodel.BookLandingViewModel viewmodel = mViewmodel;
        // viewmodel.getServiceChargeString() != null ? viewmodel.getServiceChargeString().getValue() : null
        java.lang.String viewmodelGetServiceChargeStringGetValue = null;
        // viewmodel.getServiceChargeString()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGetServiceChargeString = null;
        // viewmodel.getTotalAmount()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGetTotalAmount = null;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel != null ? viewmodel.getTotalAmount() : null
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTotalAmount = null;
        // viewmodel.getTotalAmount().getValue()
        java.lang.String viewmodelTotalAmountGetValue = null;

        // 0xf covers every flag; with none set, nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: service charge changed, new view model or full refresh. A
            // total amount change alone (0x2) skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // read viewmodel.getServiceChargeString()
                    viewmodelGetServiceChargeString = viewmodel.getServiceChargeString();
                }

                // Registers, replaces or, when the reference is null, drops the observer in slot
                // 0; later value changes reach onChangeViewmodelServiceChargeString this way.
                updateLiveDataRegistration(0, viewmodelGetServiceChargeString);


                // A null view model or LiveData leaves the text null.
                if (viewmodelGetServiceChargeString != null) {
                    // read viewmodel.getServiceChargeString().getValue()
                    viewmodelGetServiceChargeStringGetValue = viewmodelGetServiceChargeString.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8; for example, flags 0x2 from a total amount change enter here
            // but not the 0xd branch, so only the subtotal is rewritten.
            if ((dirtyFlags & 0xeL) != 0) {



                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // read viewmodel.getTotalAmount()
                    viewmodelGetTotalAmount = viewmodel.getTotalAmount();
                }

                // Observer for slot 1; a null reference drops any earlier registration.
                updateLiveDataRegistration(1, viewmodelGetTotalAmount);


                    // read viewmodel != null ? viewmodel.getTotalAmount() : null
                    viewmodelTotalAmount = viewmodelJavaLangObjectNull ? viewmodelGetTotalAmount : null;

                // Null when there is no view model or no LiveData, in which case the subtotal view
                // is set to null.
                if (viewmodelTotalAmount != null) {
                    // read viewmodel.getTotalAmount().getValue()
                    viewmodelTotalAmountGetValue = viewmodelTotalAmount.getValue();
                }
            }
        }
        // Uses the same mask as the read above, so the text is written only when its value was
        // fetched in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textServiceCharge, viewmodelGetServiceChargeStringGetValue);
        }
        // Writes the total amount into textValueSubTotal, the view held in slot 1.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValueSubTotal, viewmodelTotalAmountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.serviceChargeString
        flag 1 (0x2L): viewmodel.totalAmount
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
