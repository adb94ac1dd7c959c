/*
 * Binds the bill screen layout's views to six variables (a branch string, a booking, an estimated
 * value, a name, a bill date and a view model) and forwards two clicks to the view model. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the object's lock and pushes only the values whose bits are
 * set into the views. The constructor's invalidateAll sets bit 0x40, so the first pass writes
 * every view and installs the click listeners. Clicks arrive at _internalCallbackOnClick with
 * source id 1 or 2 and do nothing while no view model is set.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets the two OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick, passing the source id they were created
 * with.
 */
public class BookingBillScreenFragmentBindingImpl extends BookingBillScreenFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and placed at the given slot of the bindings array;
        // slots 0 to 10 are taken by the eleven views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telsanor.barbeque.R.id.header_layout, 11);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.bbq_nation, 12);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.booking_id, 13);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.date, 14);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.date_label, 15);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.cancel_booking_text, 16);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.icon_layout, 17);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.imageViewCar, 18);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.imageView_arrow, 19);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.imageView_phone, 20);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.imageView_book, 21);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.smiles_layout, 22);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.bbq_crown, 23);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.smilesTextView, 24);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.smiles_count, 25);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.usePartialSmiles, 26);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.smilesAddedLayout, 27);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.smileImage, 28);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.smileTenderTitle, 29);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.remove, 30);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.tender_description, 31);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.percentageImageView, 32);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.apply_coupons_happiness_card, 33);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.corporatelayout, 34);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.estimated_layout, 35);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.estimated_total, 36);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.proceed_to_pay_now, 37);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.pay_when_you_dine, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback37;

    public BookingBillScreenFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the size of the bindings array, so slots 0 to 38 exist; 38 is the highest slot
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private BookingBillScreenFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the inflated layout, or construction
        // throws ClassCastException. The 0 is the count of observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.telsanor.barbeque.util.helpers.CouponApplyLayout) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (android.widget.ImageView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            );
        // Clears the tag each bound view carried so that mapBindings could put it in its slot.
        this.addedCouponVoucherRecycler.setTag(null);
        this.bookingIdValue.setTag(null);
        this.branchName.setTag(null);
        this.dateValue.setTag(null);
        this.estimatedTotalValue.setTag(null);
        this.happinessCardLayout.setTag(null);
        // The root RelativeLayout at slot 0 is kept only in this class, because the base
        // constructor takes no parameter for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuItemRecycler.setTag(null);
        this.nameTextView.setTag(null);
        this.taxesRecycler.setTag(null);
        this.useAllSmiles.setTag(null);
        // Registers this binding on the root view, so a later lookup of the binding for that root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        mCallback37 = new OnClickListener(this, 2);
        // Every mask tested in executeBindings includes 0x40, so the first pass writes all bound
        // views, with null for variables that have not been set yet.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 instead of ORing them in. Since every mask in executeBindings
     * contains that bit, the next pass rewrites every text, adapter and listener from the current
     * fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (8 == variableId) {
            setBranch((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setBooking((com.telsanor.barbeque.model.UpcomingReservationX) variable);
        }
        else if (19 == variableId) {
            setEstimatedValue((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBillDate((java.lang.String) variable);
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
    public void setBranch(@Nullable java.lang.String Branch) {
        this.mBranch = Branch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBooking(@Nullable com.telsanor.barbeque.model.UpcomingReservationX Booking) {
        this.mBooking = Booking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setEstimatedValue(@Nullable java.lang.String EstimatedValue) {
        this.mEstimatedValue = EstimatedValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setBillDate(@Nullable java.lang.String BillDate) {
        this.mBillDate = BillDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.activity.booking.BookingBillScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
        java.lang.String branch = mBranch;
        com.telsanor.barbeque.model.UpcomingReservationX booking = mBooking;
        java.lang.String estimatedValue = mEstimatedValue;
        java.lang.String name = mName;
        java.lang.String billDate = mBillDate;
        com.telsanor.barbeque.activity.booking.BookingBillScreenViewModel viewModel = mViewModel;

        java.lang.String bookingBookingId = null;
        com.telsanor.barbeque.activity.booking.BillRecyclerAdapter viewModelBillAdapter = null;
        com.telsanor.barbeque.activity.booking.BookingTaxRecyclerAdapter viewModelTaxAdapter = null;
        com.telsanor.barbeque.activity.booking.BookingBillAdapter viewModelTenderAdapter = null;

        // Runs when the booking changed or on full invalidation. A null booking leaves
        // bookingBookingId null, and that null is what gets written to bookingIdValue.
        if ((dirtyFlags & 0x42L) != 0) {

                if (booking != null) {
                    // read booking.booking_id
                    bookingBookingId = booking.getBooking_id();
                }
        }
        // All three adapters are read together from the view model. A null view model leaves all
        // three null, so the recyclers are given null adapters.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.billAdapter
                    viewModelBillAdapter = viewModel.getBillAdapter();
                    // read viewModel.tenderAdapter
                    viewModelTenderAdapter = viewModel.getTenderAdapter();
                    // read viewModel.taxAdapter
                    viewModelTaxAdapter = viewModel.getTaxAdapter();
                }
        }
        // Reading the adapters and setting them share the same 0x60 mask, so adapters are swapped
        // only when the view model changed or everything was invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

            this.addedCouponVoucherRecycler.setAdapter(viewModelTenderAdapter);
            this.menuItemRecycler.setAdapter(viewModelBillAdapter);
            this.taxesRecycler.setAdapter(viewModelTaxAdapter);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingIdValue, bookingBookingId);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branchName, branch);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateValue, billDate);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedTotalValue, estimatedValue);
        }
        // Listeners are attached only on full invalidation. That is enough because they forward
        // through the view model read at click time, not one captured here.
        if ((dirtyFlags & 0x40L) != 0) {

            this.happinessCardLayout.setOnClickListener(mCallback37);
            this.useAllSmiles.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, name);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.telsanor.barbeque.activity.booking.BookingBillScreenViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    // viewModel.onClickUseAllSmiles()
                    viewModel.onClickUseAllSmiles();
                    break;
                }
                case 2: {
                    // viewModel.onClickCouponVoucher()
                    viewModel.onClickCouponVoucher();
                    break;
                }
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): branch
        flag 1 (0x2L): booking
        flag 2 (0x4L): estimatedValue
        flag 3 (0x8L): name
        flag 4 (0x10L): billDate
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
