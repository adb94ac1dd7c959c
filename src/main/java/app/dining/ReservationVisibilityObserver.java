/*
 * Reacts to LiveData values for a DinningPaymentSheet, with kind choosing the branch. Kind 0
 * treats any arriving reservation as the signal that loading is done and swaps the progress bar
 * for the content group. Kind 1 shows or hides the summary's apply button from a Boolean. Any
 * other kind applies a code to the second coupon layout with the view model's giftCardDenomination
 * and then disables the first layout, the reverse of CouponLayoutObserver's string branch.
 */
package app.dining;

import app.databinding.DiningPaymentBinding;
import app.databinding.DinningPaymentChildLayoutBinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.telsanor.barbeque.model.UpcomingReservationX;
import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.viewmodel.DinningPaymentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationVisibilityObserver implements Observer {
    /** Selects which observed value this instance handles. */
    public final int kind;
    public final DinningPaymentSheet sheet;

    /**
     * Kinds 0 and 1 pick the first two branches; any other value, negatives included, takes the
     * string branch.
     */
    public ReservationVisibilityObserver(DinningPaymentSheet dinningPaymentSheet, int i) {
        this.kind = i;
        this.sheet = dinningPaymentSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        CouponApplyLayout couponApplyLayout;
        Group group;
        DinningPaymentChildLayoutBinding summaryBinding;
        int kind = this.kind;
        DinningPaymentSheet dinningPaymentSheet = this.sheet;
        // view starts null and is reused by each branch, so a missing binding or widget leaves it
        // null and the visibility change is skipped.
        View view = null;
        switch (kind) {
            case 0:
                // The reservation's contents are not read, and a null value still runs this
                // branch.
                UpcomingReservationX upcomingReservationX = (UpcomingReservationX) obj;
                Intrinsics.checkNotNullParameter(dinningPaymentSheet, "this$0");
                DiningPaymentBinding diningPaymentBinding = dinningPaymentSheet.binding;
                if (diningPaymentBinding != null) {
                    group = diningPaymentBinding.contentGroup;
                } else {
                    group = null;
                }
                if (group != null) {
                    // The content is shown and the progress
                    // bar is hidden once data arrives.
                    group.setVisibility(View.VISIBLE);
                }
                DiningPaymentBinding diningPaymentBinding2 = dinningPaymentSheet.binding;
                if (diningPaymentBinding2 != null) {
                    view = diningPaymentBinding2.progressBar;
                }
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(dinningPaymentSheet, "this$0");
                // A null Boolean throws here; true shows the apply button and false uses GONE, so
                // the hidden button takes no layout space.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    DiningPaymentBinding diningPaymentBinding3 = dinningPaymentSheet.binding;
                    // Both arms look up applyButton the same way, and a missing summary include
                    // leaves view null so nothing changes.
                    if (!(diningPaymentBinding3 == null || (summaryBinding = diningPaymentBinding3.summaryInclude) == null)) {
                        view = summaryBinding.applyButton;
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                DiningPaymentBinding diningPaymentBinding4 = dinningPaymentSheet.binding;
                if (!(diningPaymentBinding4 == null || (summaryBinding = diningPaymentBinding4.summaryInclude) == null)) {
                    view = summaryBinding.applyButton;
                }
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(dinningPaymentSheet, "this$0");
                // A null code leaves both coupon layouts unchanged.
                if (str != null) {
                    DiningPaymentBinding diningPaymentBinding5 = dinningPaymentSheet.binding;
                    if (!(diningPaymentBinding5 == null || (summaryBinding = diningPaymentBinding5.summaryInclude) == null || (couponApplyLayout = summaryBinding.couponLayoutSecond) == null)) {
                        couponApplyLayout.hideActionButton();
                    }
                    DiningPaymentBinding diningPaymentBinding6 = dinningPaymentSheet.binding;
                    if (!(diningPaymentBinding6 == null || (summaryBinding = diningPaymentBinding6.summaryInclude) == null || (couponApplyLayout = summaryBinding.couponLayoutSecond) == null)) {
                        // An unset viewModel throws UninitializedPropertyAccessException here,
                        // after the action button has already been hidden.
                        DinningPaymentViewModel dinningPaymentViewModel = dinningPaymentSheet.viewModel;
                        if (dinningPaymentViewModel != null) {
                            couponApplyLayout.applyCoupon(str, String.valueOf(dinningPaymentViewModel.giftCardDenomination));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    DiningPaymentBinding diningPaymentBinding7 = dinningPaymentSheet.binding;
                    if (!(diningPaymentBinding7 == null || (summaryBinding = diningPaymentBinding7.summaryInclude) == null || (couponApplyLayout = summaryBinding.couponLayout) == null)) {
                        couponApplyLayout.disableCoupon();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
