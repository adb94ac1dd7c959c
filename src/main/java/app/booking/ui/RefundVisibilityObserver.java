/*
 * Lays out the refund section of the cancellation sheet from a Boolean signal. False, or true with
 * refundEnabled off, only shows the action button. With refunds enabled, it shows the
 * payment-details block only when loyalty points or cash are due. It then fills or hides a loyalty
 * row and a cash row separately, and reveals the booking loyalty layout if the booking carries
 * points. Each read goes through the fragment's viewModel, which must be set, and its binding,
 * which must be non-null.
 */
package app.booking.ui;

import android.widget.TextView;

import com.telsanor.barbeque.R;

import app.databinding.CancelDialogBinding;
import app.viewmodel.CancelBookingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class RefundVisibilityObserver extends Lambda implements Function1 {
    public final CancelBookingFragment fragment;

    public RefundVisibilityObserver(CancelBookingFragment cancellationBottomSheet) {
        super(1);
        this.fragment = cancellationBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        Intrinsics.checkNotNull(value);
        boolean booleanValue = value;
        CancelBookingFragment cancellationBottomSheet = this.fragment;
        // On false only the action button is made visible, and nothing else in the sheet is
        // touched.
        if (!booleanValue) {
            CancelDialogBinding cancelDialogBinding = cancellationBottomSheet.binding;
            Intrinsics.checkNotNull(cancelDialogBinding);
            cancelDialogBinding.actionButton.setVisibility(View.VISIBLE);
        } else {
            CancelBookingViewModel viewModel = cancellationBottomSheet.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            if (viewModel.refundEnabled) {
                // There is something to refund unless both the loyalty points and the cash amount are zero
                boolean hasRefund = true;
                // Cash is checked only when loyalty points are 0. With 0 points and 0.0 cash,
                // hasRefund is false; with 0 points and 150.0 cash, it is true. Any nonzero point
                // count makes it true without looking at cash.
                if (viewModel.getRefundDetails().getLoyaltyPointsRefund().getLoyaltyPoints() == 0) {
                    CancelBookingViewModel viewModel2 = cancellationBottomSheet.viewModel;
                    if (viewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Double.equals compares bit patterns, so -0.0 counts as different from 0.0
                    // here and is treated as a refund.
                    hasRefund = !Double.valueOf(viewModel2.getRefundDetails().getCashRefund().getRefundAmount()).equals(Double.valueOf(0.0d));
                }
                // When a refund is shown, this method leaves the action button's visibility
                // unchanged.
                if (hasRefund) {
                    CancelDialogBinding cancelDialogBinding2 = cancellationBottomSheet.binding;
                    Intrinsics.checkNotNull(cancelDialogBinding2);
                    // The outer block is made visible first, and the row checks below decide what
                    // appears inside it.
                    cancelDialogBinding2.paymentDetails.root.setVisibility(View.VISIBLE);
                    CancelBookingViewModel viewModel3 = cancellationBottomSheet.viewModel;
                    if (viewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The loyalty row shows the point count as plain text, so 40 points becomes
                    // "40". With 0 points the row is hidden.
                    if (viewModel3.getRefundDetails().getLoyaltyPointsRefund().getLoyaltyPoints() != 0) {
                        CancelDialogBinding cancelDialogBinding3 = cancellationBottomSheet.binding;
                        Intrinsics.checkNotNull(cancelDialogBinding3);
                        cancelDialogBinding3.paymentDetails.loyaltyPointsRow.setVisibility(View.VISIBLE);
                        CancelDialogBinding cancelDialogBinding4 = cancellationBottomSheet.binding;
                        Intrinsics.checkNotNull(cancelDialogBinding4);
                        TextView loyaltyPointsText = cancelDialogBinding4.paymentDetails.loyaltyPointsText;
                        CancelBookingViewModel viewModel4 = cancellationBottomSheet.viewModel;
                        if (viewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        loyaltyPointsText.setText(String.valueOf(viewModel4.getRefundDetails().getLoyaltyPointsRefund().getLoyaltyPoints()));
                    } else {
                        CancelDialogBinding cancelDialogBinding5 = cancellationBottomSheet.binding;
                        Intrinsics.checkNotNull(cancelDialogBinding5);
                        cancelDialogBinding5.paymentDetails.loyaltyPointsRow.setVisibility(View.GONE);
                    }
                    CancelBookingViewModel viewModel5 = cancellationBottomSheet.viewModel;
                    if (viewModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // A cash amount equal to 0.0 hides the cash row. Otherwise the amount is shown
                    // through String.valueOf, so 150.0 displays as "150.0".
                    if (Double.valueOf(viewModel5.getRefundDetails().getCashRefund().getRefundAmount()).equals(Double.valueOf(0.0d))) {
                        CancelDialogBinding cancelDialogBinding6 = cancellationBottomSheet.binding;
                        Intrinsics.checkNotNull(cancelDialogBinding6);
                        cancelDialogBinding6.paymentDetails.cashRow.setVisibility(View.GONE);
                    } else {
                        CancelDialogBinding cancelDialogBinding7 = cancellationBottomSheet.binding;
                        Intrinsics.checkNotNull(cancelDialogBinding7);
                        cancelDialogBinding7.paymentDetails.cashRow.setVisibility(View.VISIBLE);
                        CancelDialogBinding cancelDialogBinding8 = cancellationBottomSheet.binding;
                        Intrinsics.checkNotNull(cancelDialogBinding8);
                        TextView cashAmountText = cancelDialogBinding8.paymentDetails.cashAmountText;
                        CancelBookingViewModel viewModel6 = cancellationBottomSheet.viewModel;
                        if (viewModel6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        cashAmountText.setText(String.valueOf(viewModel6.getRefundDetails().getCashRefund().getRefundAmount()));
                        CancelDialogBinding cancelDialogBinding9 = cancellationBottomSheet.binding;
                        Intrinsics.checkNotNull(cancelDialogBinding9);
                        TextView deductionText = cancelDialogBinding9.paymentDetails.deductionText;
                        String mandatoryStar = cancellationBottomSheet.getResources().getString(R.string.mandatory_star);
                        CancelBookingViewModel viewModel7 = cancellationBottomSheet.viewModel;
                        if (viewModel7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The deduction is 100 minus the cash refund percentage: a 75 percent
                        // refund gives 25. That number is shown between the mandatory-star string
                        // and the deduction-charge string.
                        deductionText.setText(mandatoryStar + (100 - viewModel7.getRefundDetails().getCashRefund().getCashRefundPercentage()) + cancellationBottomSheet.getResources().getString(R.string.deduction_charge_text));
                    }
                } else {
                    // With nothing to refund, the static RefundSelection.payment field is cleared
                    // to an empty string, so the change is visible wherever that field is read.
                    // The block is then hidden and the action button shown.
                    CancelBookingViewModel.RefundSelection.payment = "";
                    CancelDialogBinding cancelDialogBinding10 = cancellationBottomSheet.binding;
                    Intrinsics.checkNotNull(cancelDialogBinding10);
                    cancelDialogBinding10.paymentDetails.root.setVisibility(View.GONE);
                    CancelDialogBinding cancelDialogBinding11 = cancellationBottomSheet.binding;
                    Intrinsics.checkNotNull(cancelDialogBinding11);
                    cancelDialogBinding11.actionButton.setVisibility(View.VISIBLE);
                }
                CancelBookingViewModel viewModel8 = cancellationBottomSheet.viewModel;
                if (viewModel8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // This check runs whether or not a refund was shown. It only ever makes the
                // booking loyalty layout visible and never hides it.
                if (viewModel8.getRefundDetails().getBookingLoyaltyPoints().getLoyaltyPoints() != 0) {
                    CancelDialogBinding cancelDialogBinding12 = cancellationBottomSheet.binding;
                    Intrinsics.checkNotNull(cancelDialogBinding12);
                    cancelDialogBinding12.bookingLoyaltyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                CancelDialogBinding cancelDialogBinding13 = cancellationBottomSheet.binding;
                Intrinsics.checkNotNull(cancelDialogBinding13);
                cancelDialogBinding13.actionButton.setVisibility(View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
