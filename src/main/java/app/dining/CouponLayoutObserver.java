/*
 * Reacts to LiveData values for a DinningPaymentSheet, with kind choosing the branch. Kind 1
 * starts a non-null Intent from the sheet. Any other kind takes a coupon code string, makes the
 * first coupon layout visible, applies the code there with the view model's corporateDenomination,
 * and then disables the second coupon layout. ReservationVisibilityObserver does the reverse,
 * applying to the second layout and disabling the first.
 */
package app.dining;

import app.databinding.DiningPaymentBinding;
import app.databinding.DinningPaymentChildLayoutBinding;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.viewmodel.DinningPaymentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CouponLayoutObserver implements Observer {
    /** Selects which observed value this instance handles. */
    public final int kind;
    public final DinningPaymentSheet sheet;

    public CouponLayoutObserver(DinningPaymentSheet dinningPaymentSheet, int i) {
        this.kind = i;
        this.sheet = dinningPaymentSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        CouponApplyLayout couponApplyLayout;
        View view;
        DinningPaymentChildLayoutBinding summaryBinding;
        CouponApplyLayout couponApplyLayout2;
        int kind = this.kind;
        DinningPaymentSheet dinningPaymentSheet = this.sheet;
        switch (kind) {
            case 0:
                Double d = (Double) obj;
                Intrinsics.checkNotNullParameter(dinningPaymentSheet, "this$0");
                return;
            case 1:
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(dinningPaymentSheet, "this$0");
                // A null Intent is ignored; Fragment.startActivity needs the sheet to still be
                // attached to its host.
                if (intent != null) {
                    dinningPaymentSheet.startActivity(intent);
                    return;
                }
                return;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(dinningPaymentSheet, "this$0");
                // A null code leaves both coupon layouts as they were.
                if (str != null) {
                    DiningPaymentBinding diningPaymentBinding = dinningPaymentSheet.binding;
                    // Each step looks up the binding and summary include again, so a missing
                    // binding or include makes that step skip its UI change.
                    if (diningPaymentBinding == null || (summaryBinding = diningPaymentBinding.summaryInclude) == null) {
                        view = null;
                    } else {
                        view = summaryBinding.couponLayout;
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    DiningPaymentBinding diningPaymentBinding2 = dinningPaymentSheet.binding;
                    if (!(diningPaymentBinding2 == null || (summaryBinding = diningPaymentBinding2.summaryInclude) == null || (couponApplyLayout2 = summaryBinding.couponLayout) == null)) {
                        DinningPaymentViewModel dinningPaymentViewModel = dinningPaymentSheet.viewModel;
                        // An unset viewModel throws UninitializedPropertyAccessException instead
                        // of skipping the apply.
                        if (dinningPaymentViewModel != null) {
                            couponApplyLayout2.applyCoupon(str, String.valueOf(dinningPaymentViewModel.corporateDenomination));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    DiningPaymentBinding diningPaymentBinding3 = dinningPaymentSheet.binding;
                    // The second layout is disabled only after the first has received the code.
                    if (!(diningPaymentBinding3 == null || (summaryBinding = diningPaymentBinding3.summaryInclude) == null || (couponApplyLayout = summaryBinding.couponLayoutSecond) == null)) {
                        couponApplyLayout.disableCoupon();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
