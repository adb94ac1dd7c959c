/*
 * Reacts to a new amount for the smiles section by updating the payment summary in two passes. The
 * first pass drives the smiles layout itself. When no redeem points are selected, it disables the
 * layout for a zero amount or launches loadSmiles in the layout's scope for any other amount. The
 * second pass runs for every non-null amount, whether or not the first pass did. It enables or
 * disables the dining voucher action and the second coupon layout, and a zero amount means
 * disable. Every view is fetched fresh from the sheet's binding, so a missing link skips only that
 * step.
 */
package app.dining;

import app.databinding.DiningPaymentBinding;
import app.databinding.DinningPaymentChildLayoutBinding;

import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.util.helpers.DinningVoucher;
import com.telsanor.barbeque.util.helpers.LoadSmilesJobKt;
import com.telsanor.barbeque.util.helpers.SmilesApplyLayout;
import com.telsanor.barbeque.viewmodel.DiningPaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text.CoroutineLauncher;

public final class SmilesAmountCallback extends Lambda implements Function1 {
    public final DiningPaymentSheet holder;

    public SmilesAmountCallback(DiningPaymentSheet diningPaymentSheet) {
        super(1);
        this.holder = diningPaymentSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Double d = (Double) obj;
        DiningPaymentSheet diningPaymentSheet = this.holder;
        // The view model is checked first, so an unassigned view model throws
        // UninitializedPropertyAccessException even when the amount is null.
        DiningPaymentViewModel diningPaymentViewModel2 = diningPaymentSheet.viewModel;
        if (diningPaymentViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The amount steers the smiles layout only while no redeem points are selected; once a
        // selection exists, only the voucher and coupon pass below runs.
        if (diningPaymentViewModel2.selectedRedeemPoints.getValue() == null && d != null) {
            double doubleValue = d.doubleValue();
            DiningPaymentBinding diningPaymentBinding = diningPaymentSheet.binding;
            SmilesApplyLayout smilesApplyLayout = null;
            if (diningPaymentBinding != null) {
                DinningPaymentChildLayoutBinding diningPaymentBinding3 = diningPaymentBinding.summaryInclude;
                if (diningPaymentBinding3 != null) {
                    smilesApplyLayout = diningPaymentBinding3.smilesLayout;
                }
            }
            if (smilesApplyLayout != null && smilesApplyLayout.state != SmilesApplyLayout.SmilesState.PRE_APPLIED_SMILES) {
                // This is a plain double equality: -0.0 equals 0.0 and takes the DISABLED branch,
                // while NaN or a small amount such as 0.01 goes to loadSmiles.
                if (doubleValue == 0.0) {
                    smilesApplyLayout.state = SmilesApplyLayout.SmilesState.DISABLED;
                    smilesApplyLayout.refresh();
                } else {
                    // Applies the amount asynchronously in the layout's coroutine scope.
                    final SmilesApplyLayout layout = smilesApplyLayout;
                    // The layout is copied into a final local because smilesApplyLayout is
                    // reassigned above and the coroutine lambda can only capture an effectively
                    // final variable.
                    CoroutineLauncher.launch(layout.scope, null, null, (scope, continuation) -> LoadSmilesJobKt.loadSmiles(layout, doubleValue, (kotlin.coroutines.Continuation) continuation), 3);
                }
            }
        }
        // This pass ignores selectedRedeemPoints and the layout state, so every non-null amount
        // updates the voucher and coupon actions, and a null amount skips it.
        if (d != null) {
            double doubleValue2 = d.doubleValue();
            final DiningPaymentSheet diningPaymentSheet2 = this.holder;
            if (doubleValue2 == 0.0) {
                DiningPaymentBinding diningPaymentBinding2 = diningPaymentSheet2.binding;
                DinningPaymentChildLayoutBinding diningPaymentBinding3 = diningPaymentBinding2 != null ? diningPaymentBinding2.summaryInclude : null;
                DinningVoucher dinningVoucher = diningPaymentBinding3 != null ? diningPaymentBinding3.dinningVoucher : null;
                // For a zero amount, an applied voucher keeps its action; only an unapplied one is
                // disabled.
                if (dinningVoucher != null && !dinningVoucher.applied) {
                    dinningVoucher.disableAction();
                }
                DiningPaymentBinding diningPaymentBinding4 = diningPaymentSheet2.binding;
                DinningPaymentChildLayoutBinding diningPaymentBinding5 = diningPaymentBinding4 != null ? diningPaymentBinding4.summaryInclude : null;
                CouponApplyLayout couponApplyLayout = diningPaymentBinding5 != null ? diningPaymentBinding5.couponLayoutSecond : null;
                // The coupon is disabled only when it isn't applied and its remove button isn't
                // disabled. VoucherListCallback calls setDisableRemoveButton(true) when a "GC"
                // voucher is listed, and that keeps the coupon out of this toggle in both
                // branches.
                if (couponApplyLayout != null && !couponApplyLayout.isApplied && !couponApplyLayout.getDisableRemoveButton()) {
                    DiningPaymentBinding diningPaymentBinding6 = diningPaymentSheet2.binding;
                    DinningPaymentChildLayoutBinding diningPaymentBinding7 = diningPaymentBinding6 != null ? diningPaymentBinding6.summaryInclude : null;
                    CouponApplyLayout couponApplyLayout1 = diningPaymentBinding7 != null ? diningPaymentBinding7.couponLayoutSecond : null;
                    if (couponApplyLayout1 != null) {
                        couponApplyLayout1.disableCoupon();
                    }
                }
            } else {
                DiningPaymentBinding diningPaymentBinding7 = diningPaymentSheet2.binding;
                DinningPaymentChildLayoutBinding diningPaymentBinding3 = diningPaymentBinding7 != null ? diningPaymentBinding7.summaryInclude : null;
                DinningVoucher dinningVoucher3 = diningPaymentBinding3 != null ? diningPaymentBinding3.dinningVoucher : null;
                if (dinningVoucher3 != null) {
                    // For a nonzero amount such as 120.5, enableAction runs first, and
                    // hasGiftVoucher then picks hideAction or showAction as the last call on the
                    // voucher.
                    dinningVoucher3.enableAction();
                }
                DiningPaymentViewModel diningPaymentViewModel3 = diningPaymentSheet2.viewModel;
                if (diningPaymentViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (diningPaymentViewModel3.hasGiftVoucher()) {
                    DiningPaymentBinding diningPaymentBinding8 = diningPaymentSheet2.binding;
                    DinningPaymentChildLayoutBinding diningPaymentBinding9 = diningPaymentBinding8 != null ? diningPaymentBinding8.summaryInclude : null;
                    DinningVoucher dinningVoucher4 = diningPaymentBinding9 != null ? diningPaymentBinding9.dinningVoucher : null;
                    if (dinningVoucher4 != null) {
                        dinningVoucher4.hideAction();
                    }
                } else {
                    DiningPaymentBinding diningPaymentBinding9 = diningPaymentSheet2.binding;
                    DinningPaymentChildLayoutBinding diningPaymentBinding10 = diningPaymentBinding9 != null ? diningPaymentBinding9.summaryInclude : null;
                    DinningVoucher dinningVoucher5 = diningPaymentBinding10 != null ? diningPaymentBinding10.dinningVoucher : null;
                    if (dinningVoucher5 != null) {
                        dinningVoucher5.showAction();
                    }
                }
                DiningPaymentBinding diningPaymentBinding11 = diningPaymentSheet2.binding;
                DinningPaymentChildLayoutBinding diningPaymentBinding10 = diningPaymentBinding11 != null ? diningPaymentBinding11.summaryInclude : null;
                CouponApplyLayout couponApplyLayout2 = diningPaymentBinding10 != null ? diningPaymentBinding10.couponLayoutSecond : null;
                // This is the same guard as in the zero branch: an applied coupon, or one whose
                // remove button is disabled, is not re-enabled.
                if (couponApplyLayout2 != null && !couponApplyLayout2.isApplied && !couponApplyLayout2.getDisableRemoveButton()) {
                    DiningPaymentBinding diningPaymentBinding12 = diningPaymentSheet2.binding;
                    DinningPaymentChildLayoutBinding diningPaymentBinding13 = diningPaymentBinding12 != null ? diningPaymentBinding12.summaryInclude : null;
                    CouponApplyLayout couponApplyLayout3 = diningPaymentBinding13 != null ? diningPaymentBinding13.couponLayoutSecond : null;
                    if (couponApplyLayout3 != null) {
                        couponApplyLayout3.enableCoupon();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
