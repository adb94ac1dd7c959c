/*
 * Handles a coupon code passed in as a one-argument Kotlin function call on the dining payment
 * sheet. It resets the remove button on the summary's second coupon layout, then asks that same
 * layout to apply the code against the view model's pay value. Each step re-reads the sheet's
 * binding, so a missing binding or summary include makes the call do nothing except return Unit.
 */
package app.dining;

import app.databinding.DiningPaymentBinding;
import app.databinding.DinningPaymentChildLayoutBinding;

import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.viewmodel.DiningPaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponCodeCallback extends Lambda implements Function1 {
    public final DiningPaymentSheet holder;

    public CouponCodeCallback(DiningPaymentSheet diningPaymentSheet) {
        super(1);
        this.holder = diningPaymentSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        DiningPaymentSheet diningPaymentSheet = this.holder;
        DiningPaymentBinding diningPaymentBinding = diningPaymentSheet.binding;
        CouponApplyLayout couponApplyActionLayout = null;
        DinningPaymentChildLayoutBinding diningPaymentBinding4 = null;
        DinningPaymentChildLayoutBinding diningPaymentBinding3 = diningPaymentBinding != null ? diningPaymentBinding.summaryInclude : null;
        // The reset runs before the apply below, so the layout takes the new code from that reset
        // state; a null binding, include or layout skips it.
        if (diningPaymentBinding3 != null && (couponApplyActionLayout = diningPaymentBinding3.couponLayoutSecond) != null) {
            couponApplyActionLayout.resetRemoveButton();
        }

        DiningPaymentBinding diningPaymentBinding2 = diningPaymentSheet.binding;
        CouponApplyLayout couponApplyLayout = null;
        if (diningPaymentBinding2 != null) {
            diningPaymentBinding4 = diningPaymentBinding2.summaryInclude;
        }

        if (diningPaymentBinding4 != null) {
            couponApplyLayout = diningPaymentBinding4.couponLayoutSecond;
        }

        if (couponApplyLayout != null) {
            DiningPaymentViewModel diningPaymentViewModel = diningPaymentSheet.viewModel;
            // The view model is read only when a coupon layout exists; if it was never assigned,
            // Kotlin's intrinsic throws UninitializedPropertyAccessException and no coupon is
            // applied.
            if (diningPaymentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The pay value is passed as text through String.valueOf, not as a number.
            couponApplyLayout.applyCoupon(str, String.valueOf(diningPaymentViewModel.pay));
        }

        return Unit.INSTANCE;
    }
}
