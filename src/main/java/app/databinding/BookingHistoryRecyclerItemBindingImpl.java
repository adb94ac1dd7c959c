/*
 * Shows one upcoming reservation in a booking-history row: executeBindings puts the reservation's
 * booking id into a string resource used as a format and writes it to statusText, and writes the
 * branch name to taxText. setReservation stores the reservation and sets bit 1 of dirtyFlags, and
 * invalidateAll sets bit 4. executeBindings takes and clears those flags under the instance lock
 * before it decides whether to write. Both setters end in requestRebind, so the views change on
 * the later bind pass, not inside the setter. Every other view in the row is only passed to the
 * superclass and is not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.UpcomingReservationX;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BookingHistoryRecyclerItemBindingImpl extends BookingHistoryRecyclerItemBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Pending-change bits that executeBindings reads and clears: 1 means a new reservation and 4
     * means a full rebind. Every read and write goes through synchronized (this), so a setter on
     * another thread cannot be lost between the read and the clear.
     */
    public long dirtyFlags;

    /**
     * Receives every view already resolved and forwards them to the superclass in the same order.
     * The argument order must match the superclass parameter list exactly, because positions, not
     * names, decide which field receives which view.
     */
    public BookingHistoryRecyclerItemBindingImpl(Object bindingComponent, View view, MaterialTextView advancePayment,
            MaterialTextView advancePaymentValue, MaterialTextView bookingId, MaterialTextView bookingStatus,
            ImageView branchImage, RelativeLayout cancelLayout, MaterialCardView imageCardView,
            MaterialTextView couponAppliedBarcode, ImageView couponAppliedImage, MaterialTextView couponAppliedText,
            MaterialTextView couponAppliedValue, RelativeLayout detailsLayout, ImageView downArrow,
            RecyclerView foodItemRecyclerView, RecyclerView happinessCardAppliedRecycler, ImageView imageViewMore,
            LinearLayout lytCouponApplied, RelativeLayout lytVoucherApplied, RelativeLayout moreOptionLayout,
            MaterialTextView payNow, MaterialTextView payableAmount, MaterialTextView payableAmountValue,
            MaterialTextView branchName, MaterialTextView reschedule, RelativeLayout rescheduleLayout,
            MaterialTextView reservationDateTime, ImageView smilesImage, MaterialTextView smilesText,
            MaterialTextView smilesTextValue, MaterialTextView totalAmount, MaterialTextView totalAmountValue,
            TextView txtAdultCount, TextView txtChildCount, MaterialTextView viewBill,
            ImageView vouchersAppliedImage, MaterialTextView vouchersAppliedText) {
        super(bindingComponent, view, advancePayment, advancePaymentValue, bookingId, bookingStatus, branchImage,
                cancelLayout, imageCardView, couponAppliedBarcode, couponAppliedImage, couponAppliedText,
                couponAppliedValue, detailsLayout, downArrow, foodItemRecyclerView, happinessCardAppliedRecycler,
                imageViewMore, lytCouponApplied, lytVoucherApplied, moreOptionLayout, payNow, payableAmount,
                payableAmountValue, branchName, reschedule, rescheduleLayout, reservationDateTime, smilesImage,
                smilesText, smilesTextValue, totalAmount, totalAmountValue, txtAdultCount, txtChildCount, viewBill,
                vouchersAppliedImage, vouchersAppliedText);
    }

    static {
        // Slots 3 to 44 are found by view id; slots 0 to 2 are the root and the two views written
        // in executeBindings.
        VIEW_ID_MAP.put(R.id.image_card_view, 3);
        VIEW_ID_MAP.put(R.id.branch_image, 4);
        VIEW_ID_MAP.put(R.id.booking_status, 5);
        VIEW_ID_MAP.put(R.id.reservation_date_time, 6);
        VIEW_ID_MAP.put(R.id.pax_container, 7);
        VIEW_ID_MAP.put(R.id.txt_adult_count, 8);
        VIEW_ID_MAP.put(R.id.txt_child_count, 9);
        VIEW_ID_MAP.put(R.id.down_arrow, 10);
        VIEW_ID_MAP.put(R.id.detailsLayout, 11);
        VIEW_ID_MAP.put(R.id.divider_line, 12);
        VIEW_ID_MAP.put(R.id.food_item_recycler_view, 13);
        VIEW_ID_MAP.put(R.id.total_amount, 14);
        VIEW_ID_MAP.put(R.id.total_amount_value, 15);
        VIEW_ID_MAP.put(R.id.smiles_image, 16);
        VIEW_ID_MAP.put(R.id.smiles_text, 17);
        VIEW_ID_MAP.put(R.id.smiles_text_value, 18);
        VIEW_ID_MAP.put(R.id.lytVoucherApplied, 19);
        VIEW_ID_MAP.put(R.id.vouchers_applied_image, 20);
        VIEW_ID_MAP.put(R.id.vouchers_applied_text, 21);
        VIEW_ID_MAP.put(R.id.happiness_card_applied_recycler, 22);
        VIEW_ID_MAP.put(R.id.lytCouponApplied, 23);
        VIEW_ID_MAP.put(R.id.coupon_applied_image, 24);
        VIEW_ID_MAP.put(R.id.coupon_applied_text, 25);
        VIEW_ID_MAP.put(R.id.coupon_applied_barcode, 26);
        VIEW_ID_MAP.put(R.id.coupon_applied_value, 27);
        VIEW_ID_MAP.put(R.id.advance_payment, 28);
        VIEW_ID_MAP.put(R.id.advance_payment_value, 29);
        VIEW_ID_MAP.put(R.id.payable_amount, 30);
        VIEW_ID_MAP.put(R.id.payable_amount_value, 31);
        VIEW_ID_MAP.put(R.id.view_bill, 32);
        VIEW_ID_MAP.put(R.id.pay_now, 33);
        VIEW_ID_MAP.put(R.id.divider, 34);
        VIEW_ID_MAP.put(R.id.more_option_layout, 35);
        VIEW_ID_MAP.put(R.id.reschedule_layout, 36);
        VIEW_ID_MAP.put(R.id.image_view_calendar, 37);
        VIEW_ID_MAP.put(R.id.reschedule, 38);
        VIEW_ID_MAP.put(R.id.cancel_layout, 39);
        VIEW_ID_MAP.put(R.id.image_view_cancel, 40);
        VIEW_ID_MAP.put(R.id.cancel, 41);
        VIEW_ID_MAP.put(R.id.more_layout, 42);
        VIEW_ID_MAP.put(R.id.image_view_more, 43);
        VIEW_ID_MAP.put(R.id.more, 44);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are read and zeroed in one locked step, so a setReservation that arrives
        // during the bind sets bit 1 again and gets its own pass instead of being wiped.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        UpcomingReservationX reservation = this.mReservation;
        // Example: after setReservation alone flags is 1, and 1 & 5 = 1, so both texts are
        // rewritten. After invalidateAll flags is 4, and 4 & 5 = 4, with the same result. A flag
        // of 2 would give 0 and write nothing.
        long bit = flags & 5L;
        String branch = null;
        String id = null;

        if (bit != 0L) {
            // With no reservation, id and branch both stay null; the branch view is then given
            // null, and the id is still run through the format below.
            if (reservation != null) {
                // read reservation.booking_id
                id = reservation.getBooking_id();
                // read reservation.branch_name
                branch = reservation.getBranch_name();
            }
            // The format string comes from headerText's resources, and the booking id is its only
            // argument.
            id = String.format(this.headerText.getResources().getString(R.string.upcoming_booking_id), id);
        }

        if (bit != 0L) {
            TextViewBindingAdapter.setText(this.statusText, id);
            TextViewBindingAdapter.setText(this.taxText, branch);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 4 alone already passes the mask 5 in
            // executeBindings, so a pending bit 1 need not be kept.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable field is watched, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void setReservation(UpcomingReservationX reservation) {
        // The field is set before the flag, so the pass that sees bit 1 reads this reservation.
        this.mReservation = reservation;

        synchronized (this) {
            // Bit 1 pairs with the mask 5 in executeBindings; changing one without the other stops the texts
            // updating.
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
