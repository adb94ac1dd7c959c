/*
 * Binds a header layout's two text views to the reservation ID and reservation date that a
 * BookConfirmationViewModel holds as MutableLiveData. Setting the view model, or a whole-object
 * change in either LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes a copy of those bits and clears them, re-reads and re-registers only the affected
 * LiveData, and writes their current values into textBookingId and textBookingDate. Every read and
 * write of the flags happens under this object's lock, so a change that arrives during a pass is
 * kept for the next one.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telsanor.barbeque.BR;
import com.telsanor.barbeque.R;

public class ReservationHeaderBindingImpl extends ReservationHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have IDs but no bound expressions to slots 3 to 6 of the seven-entry
        // bindings array. Slots 0 to 2 hold the root card and the two bound text views, which the
        // constructor also reads from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageCalendar, 3);
        sViewsWithIds.put(R.id.textUpcoming, 4);
        sViewsWithIds.put(R.id.textTypeAndPlace, 5);
        sViewsWithIds.put(R.id.imageArrowDown, 6);
    }

    public ReservationHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root plus six child views, at indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReservationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local slots, matching slots 0 and 1 in
        // updateLiveDataRegistration and onFieldChange. The array indices cast here must agree
        // with sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.reservationDetailsCard.setTag(null);
        this.textBookingDate.setTag(null);
        this.textBookingId.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x8 on its own matches every mask in
                // executeBindings (0xd, 0xe and 0xf), so both texts are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 45 returns false, which tells the caller that this binding has no such
        // variable.
        if (45 == variableId) {
            setViewmodel((com.telsanor.barbeque.viewmodel.BookConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telsanor.barbeque.viewmodel.BookConfirmationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 appears in both 0xd and 0xe, so both LiveData are fetched again from the new
            // model and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 for
        // reservationID and 1 for reservationDate. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelReservationID((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelReservationDate((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelReservationID(MutableLiveData<String> ViewmodelReservationID, int fieldId) {
        // Only a whole-object change (BR._all) marks the ID dirty. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelReservationDate(MutableLiveData<String> ViewmodelReservationDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that lands after this point
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelReservationIDGetValue = null;
        com.telsanor.barbeque.viewmodel.BookConfirmationViewModel viewmodel = mViewmodel;
        java.lang.String textBookingDateJavaLangStringViewModelReservationDateValue = null;
        MutableLiveData<java.lang.String> viewmodelReservationDate = null;
        MutableLiveData<java.lang.String> viewmodelReservationID = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: when only reservationID changed, dirtyFlags is 0x1. 0x1 & 0xd is
                // nonzero and 0x1 & 0xe is zero, so only the ID branch runs and only textBookingId
                // is written.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.reservationID
                            viewmodelReservationID = viewmodel.getReservationID();
                        }
                        // This runs even when the LiveData is null, so slot 0 always follows the
                        // current view model, including when there is none.
                        updateLiveDataRegistration(0, viewmodelReservationID);


                        // With no view model or no LiveData, the value stays null and the text
                        // view is set from null.
                        if (viewmodelReservationID != null) {
                            // read viewmodel.reservationID.getValue()
                            viewmodelReservationIDGetValue = viewmodelReservationID.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.reservationDate
                            viewmodelReservationDate = viewmodel.getReservationDate();
                        }
                        updateLiveDataRegistration(1, viewmodelReservationDate);


                        if (viewmodelReservationDate != null) {
                            // read viewmodel.reservationDate.getValue()
                            textBookingDateJavaLangStringViewModelReservationDateValue = viewmodelReservationDate.getValue();
                        }
                }
        }
        // Uses the same masks as the read blocks, so a text view is written exactly when its value
        // was re-read.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.textBookingDate, textBookingDateJavaLangStringViewModelReservationDateValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.textBookingId, viewmodelReservationIDGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.reservationID
        flag 1 (0x2L): viewmodel.reservationDate
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
