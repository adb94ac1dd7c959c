/*
 * Reacts to LiveData values for a DinningPaymentSheet, with kind choosing the branch. Kind 0 takes
 * a Boolean and, when it is true, shows an alert built from the sheet's string resources whose
 * okay action goes through a DinningBookingReloadListener tied to the same sheet. Any other kind
 * takes a Bundle and opens a VoucherCouponBottomSheet as a child of the sheet, with the payment
 * sheet receiving its voucher clicks.
 */
package app.dining;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.telsanor.barbeque.R;

import app.dialog.AlertDialogHelper;

import kotlin.jvm.internal.Intrinsics;

import app.booking.ui.VoucherCouponBottomSheet;
import android.view.Gravity;

public final class ChangeOrderDialogObserver implements Observer {
    /** Selects which observed value this instance handles. */
    public final int kind;
    public final DinningPaymentSheet sheet;

    /**
     * The sheet is not checked here; checkNotNullParameter in onChanged throws on a null sheet
     * when the first value is delivered.
     */
    public ChangeOrderDialogObserver(DinningPaymentSheet dinningPaymentSheet, int i) {
        this.kind = i;
        this.sheet = dinningPaymentSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        DinningPaymentSheet dinningPaymentSheet = this.sheet;
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(dinningPaymentSheet, "this$0");
                // A null Boolean throws NullPointerException here rather than being read as false,
                // and false returns without showing a dialog.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    Context requireContext = dinningPaymentSheet.requireContext();
                    String string = dinningPaymentSheet.getString(R.string.dinning_change_in_order);
                    String string2 = dinningPaymentSheet.getString(R.string.dinning_change_order_message);
                    String string3 = dinningPaymentSheet.getString(R.string.okay);
                    DinningBookingReloadListener reloadListener = new DinningBookingReloadListener(dinningPaymentSheet);
                    Intrinsics.checkNotNull(requireContext);
                    Intrinsics.checkNotNull(string);
                    Intrinsics.checkNotNull(string3);
                    // The listener is built from this sheet, so pressing okay calls back into the
                    // sheet. The dialog window is centred vertically.
                    AlertDialogHelper.showAlert(requireContext, string, string2, string3, null, reloadListener, false, Gravity.CENTER_VERTICAL);
                    return;
                }
                return;
            default:
                Bundle bundle = (Bundle) obj;
                Intrinsics.checkNotNullParameter(dinningPaymentSheet, "this$0");
                // A null Bundle is ignored, so only a non-null value opens the voucher sheet.
                if (bundle != null) {
                    VoucherCouponBottomSheet voucherCouponBottomSheet = new VoucherCouponBottomSheet();
                    // Arguments are attached before show, and the class name is used as the
                    // fragment tag under the child fragment manager.
                    voucherCouponBottomSheet.setArguments(bundle);
                    voucherCouponBottomSheet.show(dinningPaymentSheet.getChildFragmentManager(), VoucherCouponBottomSheet.class.getName());
                    voucherCouponBottomSheet.setOnVoucherClickListener(dinningPaymentSheet);
                    return;
                }
                return;
        }
    }
}
