/*
 * Clears loyalty-point redemption when the user confirms a dialog, then restarts the voucher or
 * coupon flow the dialog was about. onConfirm resets the smiles widget to REMOVED_SMILES, sets the
 * sheet view model's selectedRedeemPoints to null, and refreshes the bill. Only after that does it
 * build a voucher request for "GV" or a coupon request for "GC".
 */
package app.dining;

import app.databinding.DiningPaymentBinding;
import app.databinding.BookDinningPaymentBindingImpl;
import app.databinding.DinningPaymentChildLayoutBinding;

import com.telsanor.barbeque.util.helpers.SmilesApplyLayout;
import com.telsanor.barbeque.viewmodel.DiningPaymentViewModel;

import app.dialog.DialogCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SmilesRemovalCallback implements DialogCallback {

    /**
     * Its public binding and viewModel fields are read at confirm time, so the sheet must be past
     * onCreateView or the view model access throws.
     */
    public final DiningPaymentSheet sheet;
    /**
     * "GV" or "GC" selects the follow-up request; any other value, null included, only clears the
     * points.
     */
    public final String voucherType;

    public SmilesRemovalCallback(DiningPaymentSheet sheet, String voucherType) {
        this.sheet = sheet;
        this.voucherType = voucherType;
    }

    @Override
    public void onConfirm() {
        final DiningPaymentSheet diningPaymentSheet = sheet;
        final DiningPaymentBinding b = diningPaymentSheet.binding;
        final DinningPaymentChildLayoutBinding binding2 = (b != null) ? b.summaryInclude : null;
        final SmilesApplyLayout smilesLayout = (binding2 != null) ? binding2.smilesLayout : null;
        if (smilesLayout != null) {
            // If the binding or the smiles widget is missing, this step is skipped, but the points
            // are still cleared below.
            smilesLayout.state = SmilesApplyLayout.SmilesState.REMOVED_SMILES;
            smilesLayout.refresh();
        }

        final DiningPaymentViewModel orderViewModel = diningPaymentSheet.viewModel;
        if (orderViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        orderViewModel.selectedRedeemPoints.setValue(null);
        orderViewModel.refreshBillSummary();
        if (Intrinsics.areEqual(voucherType, "GV")) {
            final DiningPaymentViewModel orderViewModel2 = diningPaymentSheet.viewModel;
            if (orderViewModel2 != null) {
                orderViewModel2.buildVoucherRequest();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else if (Intrinsics.areEqual(voucherType, "GC") ) {
            final DiningPaymentViewModel orderViewModel2 = diningPaymentSheet.viewModel;
            if (orderViewModel2 != null) {
                orderViewModel2.buildCouponRequest();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }

    /**
     * Dismissing keeps the points as they are.
     */
    public void onDismiss() {
    }
}
