/*
 * Opens the voucher and coupon bottom sheet for a booking sheet when called with a Bundle. A null
 * Bundle does nothing. Otherwise the Bundle becomes the sheet's arguments, and the sheet is shown
 * in the booking sheet's child fragment manager, tagged with its class name. Voucher clicks are
 * reported back to the booking sheet.
 */
package app.booking.ui;

import android.os.Bundle;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import kotlin.jvm.functions.Function1;

public final class VoucherCouponSheetLauncher extends Lambda implements Function1 {
    public final BookLandingSheet bookLandingSheet;

    public VoucherCouponSheetLauncher(BookLandingSheet bookLandingSheet) {
        super(1);
        this.bookLandingSheet = bookLandingSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        BookLandingSheet bookLandingSheet = this.bookLandingSheet;
        if (bundle != null) {
            VoucherCouponBottomSheet voucherCouponBottomSheet = new VoucherCouponBottomSheet();
            voucherCouponBottomSheet.setArguments(bundle);
            voucherCouponBottomSheet.show(bookLandingSheet.getChildFragmentManager(), VoucherCouponBottomSheet.class.getName());
            // The click listener is attached after show(), so the booking sheet receives voucher
            // selections from this instance.
            voucherCouponBottomSheet.setOnVoucherClickListener(bookLandingSheet);
        }
        return Unit.INSTANCE;
    }
}
