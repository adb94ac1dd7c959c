/*
 * Binds six variables of a booking bill screen to its views. Each setter records a dirty bit and
 * requests a rebind. executeBindings later reads and clears those bits under the object's lock,
 * then updates only the views whose bits are set. The view model supplies the adapters for three
 * recycler views and receives two click callbacks, routed through _internalCallbackOnClick by
 * source id. invalidateAll, called once from the constructor, sets the full-rebind bit, so the
 * first pass fills every view and attaches both listeners.
 */
package app.databinding;

import com.telsanor.barbeque.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsanor.barbeque.generated.callback.OnClickListener;
import com.telsanor.barbeque.activity.booking.BookingBillScreenViewModel;
import com.telsanor.barbeque.model.UpcomingReservationX;

/**
 * Binds booking_bill_screen_fragment: each variable owns one dirty bit (branch 0x1, booking 0x2,
 * estimatedValue 0x4, name 0x8, billDate 0x10, viewModel 0x20) and invalidateAll sets 0x40.
 */
public final class BookingBillScreenFragmentBindingImpl extends BookingBillScreenFragmentBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to bindings-array slots 11 to 38 so mapBindings can find these views by
     * id; slots 0 to 10 hold the tagged views handled in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final OnClickListener mCallback1;
    /**
     * Each callback carries a fixed source id, 1 or 2, which _internalCallbackOnClick switches on
     * to pick the view model method.
     */
    public final OnClickListener mCallback2;

    static {
        sViewsWithIds.put(com.telsanor.barbeque.R.id.header_layout, 11);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.bbq_nation, 12);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.booking_id, 13);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.date, 14);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.reschedule_text, 15);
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
        sViewsWithIds.put(com.telsanor.barbeque.R.id.bottom_layout, 36);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.proceed_to_pay_now, 37);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.pay_when_you_dine, 38);
    }

    public BookingBillScreenFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count is 39: 11 tagged views in slots 0 to 10 plus the 28 id-mapped views in
        // slots 11 to 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    private BookingBillScreenFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts hand slots 1 to 10 to the superclass fields in the order its constructor
        // declares them, so the slot read for each argument decides which view that field refers
        // to.
        super(bindingComponent, root
            , (RecyclerView) bindings[9]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[10]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[5]
            , (MaterialTextView) bindings[1]
            , (RecyclerView) bindings[6]
            , (MaterialTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each bound view, including the
        // RelativeLayout in slot 0, which has no field of its own.
        this.cartItemsRecycler.setTag(null);
        this.cartTitleText.setTag(null);
        this.cartSubtitleText.setTag(null);
        this.cartTotalText.setTag(null);
        this.cartCountText.setTag(null);
        this.cartLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.itemsRecycler.setTag(null);
        this.emptyText.setTag(null);
        this.addonsRecycler.setTag(null);
        this.addonsTitleText.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets DataBindingUtil find this
        // same instance for the view later.
        root.setTag(com.telsanor.barbeque.R.id.dataBinding, this);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Must come after both callbacks are built, because the first executeBindings attaches
        // mCallback1 and mCallback2 to views.
        invalidateAll();
    }

    /**
     * addonsTitleText (callback 1) uses all smiles; cartLayout (callback 2) opens the coupon and
     * voucher screen.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reading the field once into a local means the null check and the call both use the same
        // view model, even if setViewModel runs meanwhile.
        BookingBillScreenViewModel viewModel = mViewModel;
        // A click before any view model is set does nothing.
        if (viewModel != null) {
            // Source ids other than 1 and 2 match no case and are ignored.
            switch (sourceId) {
                case 1:
                    viewModel.onClickUseAllSmiles();
                    break;
                case 2:
                    viewModel.onClickCouponVoucher();
                    break;
            }
        }
    }

    @Override
    public void setBranch(String branch) {
        // Stores the value before setting its bit, so any pass that sees the bit reads the new
        // value. Setting an equal value again still marks it dirty and rebinds.
        this.mBranch = branch;
        synchronized (this) {
            // Or-ing keeps bits from other pending setters; for example, setBooking then setName
            // before the next pass leaves 0x2 | 0x8 = 0xA.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setBooking(UpcomingReservationX booking) {
        this.mBooking = booking;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setEstimatedValue(String estimatedValue) {
        this.mEstimatedValue = estimatedValue;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setName(String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setBillDate(String billDate) {
        this.mBillDate = billDate;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(BookingBillScreenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock. A setter that runs during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each mask pairs one variable's bit with 0x40, so a view updates when its variable
        // changed or after invalidateAll. Flags of 0x40 make all five masks nonzero, while 0x2
        // alone makes only couponDescriptionFlags nonzero.
        long scheduleErrorTextFlags = 0x41L & dirtyFlags;
        long couponDescriptionFlags = 0x42L & dirtyFlags;
        long totalSuccessfulAdditionsFlags = 0x44L & dirtyFlags;
        long titleTextFlags = 0x48L & dirtyFlags;
        long totalPriceFlags = 0x50L & dirtyFlags;
        // 0x60 covers bits 0x20 (viewModel) and 0x40; the three adapters come from the view model.
        if ((0x60L & dirtyFlags) != 0L) {
            BookingBillScreenViewModel viewModel = mViewModel;
            // With no view model, each of the three adapters is set to null, replacing any adapter
            // attached earlier.
            this.cartItemsRecycler.setAdapter(viewModel != null ? viewModel.getTenderAdapter() : null);
            this.itemsRecycler.setAdapter(viewModel != null ? viewModel.getBillAdapter() : null);
            this.addonsRecycler.setAdapter(viewModel != null ? viewModel.getTaxAdapter() : null);
        }
        if (couponDescriptionFlags != 0L) {
            UpcomingReservationX booking = mBooking;
            // Shows the booking id; with no booking set, null is passed to the text adapter.
            TextViewBindingAdapter.setText(this.cartTitleText, booking != null ? booking.getBooking_id() : null);
        }
        if (scheduleErrorTextFlags != 0L) {
            // These views take the stored string fields as they are, so a null field is passed
            // straight to the adapter.
            TextViewBindingAdapter.setText(this.cartSubtitleText, mBranch);
        }
        if (totalPriceFlags != 0L) {
            TextViewBindingAdapter.setText(this.cartTotalText, mBillDate);
        }
        if (totalSuccessfulAdditionsFlags != 0L) {
            TextViewBindingAdapter.setText(this.cartCountText, mEstimatedValue);
        }
        // 0x40 is only set by invalidateAll, so listeners are attached on a full rebind
        if ((dirtyFlags & 0x40L) != 0L) {
            this.cartLayout.setOnClickListener(mCallback2);
            this.addonsTitleText.setOnClickListener(mCallback1);
        }
        if (titleTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, mName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including 0x40 from invalidateAll, counts as pending until executeBindings
        // clears it.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors, since 0x40 alone already matches every mask in
            // executeBindings and makes separate variable bits redundant.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so observable-field changes never cause a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
