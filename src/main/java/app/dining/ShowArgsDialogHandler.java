/*
 * Receives a Bundle. For a non-null value it opens a VoucherCouponBottomSheet with that bundle as
 * its arguments, in the sheet's child fragment manager under the class name as tag, and registers
 * the sheet as its voucher click listener. Null does nothing.
 */
package app.dining;

import android.os.Bundle;

import app.booking.ui.VoucherCouponBottomSheet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowArgsDialogHandler extends Lambda implements Function1 {
    public final DiningPaymentSheet fragment;

    public ShowArgsDialogHandler(DiningPaymentSheet diningPaymentSheet) {
        super(1);
        this.fragment = diningPaymentSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        if (bundle != null) {
            VoucherCouponBottomSheet voucherCouponBottomSheet = new VoucherCouponBottomSheet();
            // Arguments must be set before show, because a fragment's arguments cannot be changed
            // once it is added to the manager.
            voucherCouponBottomSheet.setArguments(bundle);
            DiningPaymentSheet diningPaymentSheet = this.fragment;
            voucherCouponBottomSheet.show(diningPaymentSheet.getChildFragmentManager(), VoucherCouponBottomSheet.class.getName());
            // show commits its transaction rather than executing it at once, so setting the
            // listener straight afterwards still happens before the sheet is created.
            voucherCouponBottomSheet.setOnVoucherClickListener(diningPaymentSheet);
        }
        return Unit.INSTANCE;
    }
}
