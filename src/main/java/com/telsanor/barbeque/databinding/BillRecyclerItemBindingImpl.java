/*
 * Fills one bill row from a BookingDetail: the buffet name goes to foodName and the pack count, as
 * a string, to foodQuantity. setBookingDetails and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and rewrites both
 * texts when the bits call for it. No LiveData is observed, so the row changes only when a
 * variable is set again or everything is invalidated.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import com.telsanor.barbeque.R;

public class BillRecyclerItemBindingImpl extends BillRecyclerItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold the id-only views. Slots 0 to 2 are the root, foodName and
        // foodQuantity, whose tags the constructor clears.
        sViewsWithIds.put(R.id.veg_non_veg_icon, 3);
        sViewsWithIds.put(R.id.increment_decrement_layout, 4);
        sViewsWithIds.put(R.id.imagePlus, 5);
        sViewsWithIds.put(R.id.imageMinus, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public BillRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 7 view slots, indexed 0 to 6, for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BillRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.foodName.setTag(null);
        this.foodQuantity.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass write both texts even before any BookingDetail is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which is included in the 0x5 mask in executeBindings, so a full
                // refresh rewrites both texts.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 matches the id passed to notifyPropertyChanged in setBookingDetails, and 44 routes
        // to setViewModel. Any other id returns false.
        if (7 == variableId) {
            setBookingDetails((com.telsanor.barbeque.model.BookingDetail) variable);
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
    public void setBookingDetails(com.telsanor.barbeque.model.BookingDetail bookingDetails) {
        this.mBookingDetails = bookingDetails;
        synchronized(this) {
            // 0x1 is flag 0, the other half of the 0x5 mask, so a new BookingDetail rewrites both
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.telsanor.barbeque.activity.booking.BookingBillScreenViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a set made during this pass schedules a new
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.model.BookingDetail bookingDetails = mBookingDetails;
        int bookingDetailsPacks = 0;
        java.lang.String bookingDetailsBuffet_name = null;
        java.lang.String javaLangStringValueOfBookingDetailsPacks = null;

        // 0x5 is bookingDetails (0x1) plus invalidate (0x4). Setting only the view model adds no
        // bit here, so neither text changes.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null BookingDetail, packs stays 0 and the name stays null, so
                // foodQuantity shows "0" and foodName is given null. With packs 3, foodQuantity
                // shows "3".
                if (bookingDetails != null) {
                    // read bookingDetails.packs
                    bookingDetailsPacks = bookingDetails.getPacks();
                    // read bookingDetails.buffet_name
                    bookingDetailsBuffet_name = bookingDetails.getBuffet_name();
                }
                // read String.valueOf(bookingDetails.packs)
                javaLangStringValueOfBookingDetailsPacks = java.lang.String.valueOf(bookingDetailsPacks);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both texts are applied under the same 0x5 mask used to read them, so they always
            // update together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodName, bookingDetailsBuffet_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodQuantity, javaLangStringValueOfBookingDetailsPacks);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookingDetails
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
