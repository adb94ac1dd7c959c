/*
 * Binds the book_header_reschedule layout to a BookLandingViewModel, filling one text view from
 * its booking id LiveData and another from its outlet name LiveData. The constructor maps five
 * views and calls invalidateAll. setViewmodel and the two LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits under the lock and uses two
 * masks so that each text is re-read, re-observed and rewritten only when its own source, the
 * model or a full invalidation is marked.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class BookHeaderRescheduleBindingImpl extends BookHeaderRescheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The icon and reserve label are found by id in slots 3 and 4. Slot 0 is the root layout,
        // slot 1 the booking id text and slot 2 the branch name text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLocationIcon, 3);
        sViewsWithIds.put(R.id.textReserve, 4);
    }

    public BookHeaderRescheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookHeaderRescheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: id 0 for the booking id LiveData and id 1 for the outlet
        // name LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // These three views were located by their tags, which are cleared once the views are
        // found.
        this.bookRescheduleHeader.setTag(null);
        this.textBookingIdReSchedule.setTag(null);
        this.textBranchName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks, so one call refreshes both texts; the constructor's
                // call replaces the all-ones starting value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted; other ids return false and leave the model as it was.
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
            // Bit 0x4 is in both 0xd and 0xe, so a new model, or null, re-reads both LiveData and
            // moves both observers onto the new ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBookingID((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelOutletNameDisplay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBookingID(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelBookingID, int fieldId) {
        // Only field id 0, the whole-object notification, marks bit 0x1; returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOutletNameDisplay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelOutletNameDisplay, int fieldId) {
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
        // Copying and clearing under the lock lets a change that arrives mid-pass set fresh bits
        // and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.viewmodel.BookLandingViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelBookingIDGetValue = null;
        java.lang.String viewmodelOutletNameDisplayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelBookingID = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelOutletNameDisplay = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is the booking id bit plus the model and invalidate bits. For example, an
            // outlet name change sets only 0x2, and 0x2 & 0xd is 0, so the booking id is not
            // re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewmodel.bookingID
                    viewmodelBookingID = (viewmodel != null) ? viewmodel.getBookingID() : null;
                    // With a null model the LiveData is null, the registration for id 0 is dropped
                    // and the booking id text later receives null.
                    updateLiveDataRegistration(0, viewmodelBookingID);


                    if((viewmodelBookingID != null)) {
                        // read viewmodel.bookingID.getValue()
                        viewmodelBookingIDGetValue = viewmodelBookingID.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewmodel.outletNameDisplay
                    viewmodelOutletNameDisplay = (viewmodel != null) ? viewmodel.getOutletNameDisplay() : null;
                    updateLiveDataRegistration(1, viewmodelOutletNameDisplay);


                    if((viewmodelOutletNameDisplay != null)) {
                        // read viewmodel.outletNameDisplay.getValue()
                        viewmodelOutletNameDisplayGetValue = viewmodelOutletNameDisplay.getValue();
                    }
            }
        }
        // The write masks repeat the read masks, so each text is set only when its value was read
        // in this pass; otherwise the null local would blank it.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBookingIdReSchedule, viewmodelBookingIDGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBranchName, viewmodelOutletNameDisplayGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.bookingID
        flag 1 (0x2L): viewmodel.outletNameDisplay
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
