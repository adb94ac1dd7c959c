/*
 * Reacts to String LiveData values for a DinningPaymentSheet, with kind choosing the branch. Kind
 * 0 receives an amount string, writes it after the rupee_symbol string into the view model's
 * bookingIdText, clamped to zero when not positive, and then enables or disables the dining
 * voucher and the second coupon layout to match. Any other kind receives a voucher label: a
 * non-null label is shown as pending when isPrepaid is true, or as applied with the summed GV
 * voucher discount otherwise, and null clears an applied voucher.
 */
package app.dining;

import app.databinding.DiningPaymentBinding;
import app.databinding.DinningPaymentChildLayoutBinding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel;
import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.util.helpers.DinningVoucher;
import com.telsanor.barbeque.viewmodel.DinningPaymentViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VoucherObserver implements Observer {
    /** Selects which observed value this instance handles. */
    public final int kind;
    public final DinningPaymentSheet sheet;

    public VoucherObserver(DinningPaymentSheet dinningPaymentSheet, int i) {
        this.kind = i;
        this.sheet = dinningPaymentSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        DinningVoucher dinningVoucher;
        CouponApplyLayout couponApplyLayout;
        CouponApplyLayout couponApplyLayout2;
        CouponApplyLayout couponApplyLayout3;
        int kind = this.kind;
        DinningPaymentSheet dinningPaymentSheet = this.sheet;
        DinningPaymentChildLayoutBinding summaryBinding;
        switch (kind) {
            case 0:
                // A null amount throws NullPointerException, and the string may carry comma
                // separators.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(dinningPaymentSheet, "this$0");
                Intrinsics.checkNotNull(str);
                // Commas are stripped only for this comparison, so "1,250" parses to 1250 and is
                // positive while "0" or "-40" is not; text such as "12.50" makes parseInt throw
                // NumberFormatException.
                if (Integer.parseInt(StringsKt.replace(str, ",", "", false)) <= 0) {
                    DinningPaymentViewModel dinningPaymentViewModel = dinningPaymentSheet.viewModel;
                    if (dinningPaymentViewModel != null) {
                        MutableLiveData amountText = dinningPaymentViewModel.bookingIdText;
                        // Non-positive amounts are written as the symbol followed by "0", so "-40"
                        // shows as zero rather than as a negative total.
                        amountText.setValue(MainApplication.appContext.getString(R.string.rupee_symbol) + "0");
                        DiningPaymentBinding diningPaymentBinding = dinningPaymentSheet.binding;
                        // The second coupon layout is disabled only when it is neither applied nor
                        // locked by getDisableRemoveButton, so a coupon already in place is left
                        // alone when the amount reaches zero.
                        if (!(diningPaymentBinding == null || (summaryBinding = diningPaymentBinding.summaryInclude) == null || (couponApplyLayout = summaryBinding.couponLayoutSecond) == null || couponApplyLayout.isApplied || couponApplyLayout.getDisableRemoveButton())) {
                            DiningPaymentBinding diningPaymentBinding2 = dinningPaymentSheet.binding;
                            if (!(diningPaymentBinding2 == null || (summaryBinding = diningPaymentBinding2.summaryInclude) == null || (couponApplyLayout3 = summaryBinding.couponLayoutSecond) == null)) {
                                couponApplyLayout3.disableCoupon();
                            }
                        }
                        return;
                    }
                    // Reached only when viewModel was never set; throws
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                DinningPaymentViewModel dinningPaymentViewModel2 = dinningPaymentSheet.viewModel;
                if (dinningPaymentViewModel2 != null) {
                    MutableLiveData amountText2 = dinningPaymentViewModel2.bookingIdText;
                    // Positive amounts keep their original formatting, so "1,250" is written after
                    // the symbol with its comma.
                    amountText2.setValue(MainApplication.appContext.getString(R.string.rupee_symbol) + str);
                    DiningPaymentBinding diningPaymentBinding3 = dinningPaymentSheet.binding;
                    // An applied dining voucher gets its action enabled again once the amount is
                    // positive.
                    if (!(diningPaymentBinding3 == null || (summaryBinding = diningPaymentBinding3.summaryInclude) == null || (dinningVoucher = summaryBinding.dinningVoucher) == null || !dinningVoucher.applied)) {
                        dinningVoucher.enableAction();
                    }
                    DiningPaymentBinding diningPaymentBinding4 = dinningPaymentSheet.binding;
                    // The second layout is enabled only if neither coupon layout is applied and
                    // its remove button is not disabled; if the first layout is missing from the
                    // binding, the check fails and nothing is enabled.
                    if (!(diningPaymentBinding4 == null || (summaryBinding = diningPaymentBinding4.summaryInclude) == null || (couponApplyLayout = summaryBinding.couponLayoutSecond) == null || couponApplyLayout.isApplied || (couponApplyLayout2 = summaryBinding.couponLayout) == null || couponApplyLayout2.isApplied || couponApplyLayout.getDisableRemoveButton())) {
                        DiningPaymentBinding diningPaymentBinding5 = dinningPaymentSheet.binding;
                        if (!(diningPaymentBinding5 == null || (summaryBinding = diningPaymentBinding5.summaryInclude) == null || (couponApplyLayout3 = summaryBinding.couponLayoutSecond) == null)) {
                            couponApplyLayout3.enableCoupon();
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(dinningPaymentSheet, "this$0");
                // A null label falls through to the code after this block, which clears the dining
                // voucher if one is applied.
                if (str2 != null) {
                    DinningPaymentViewModel dinningPaymentViewModel3 = dinningPaymentSheet.viewModel;
                    if (dinningPaymentViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else if (Intrinsics.areEqual(dinningPaymentViewModel3.isPrepaid, Boolean.TRUE)) {
                        DiningPaymentBinding diningPaymentBinding6 = dinningPaymentSheet.binding;
                        if (!(diningPaymentBinding6 == null || (summaryBinding = diningPaymentBinding6.summaryInclude) == null || (dinningVoucher = summaryBinding.dinningVoucher) == null)) {
                            dinningVoucher.showPendingAdd(str2);
                            return;
                        }
                        return;
                    } else {
                        DiningPaymentBinding diningPaymentBinding7 = dinningPaymentSheet.binding;
                        if (!(diningPaymentBinding7 == null || (summaryBinding = diningPaymentBinding7.summaryInclude) == null || (dinningVoucher = summaryBinding.dinningVoucher) == null)) {
                            String rupeeSymbol = MainApplication.appContext.getString(R.string.rupee_symbol);
                            DinningPaymentViewModel dinningPaymentViewModel4 = dinningPaymentSheet.viewModel;
                            if (dinningPaymentViewModel4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // Sum the denominations of the added gift vouchers
                            double d = 0.0d;
                            // addedVouchers is cast to a list of VoucherPurchasedDetailModel and
                            // only entries of type "GV" count, so GV 500 and GV 250 plus an entry
                            // of another type worth 100 sum to 750.
                            for (VoucherPurchasedDetailModel next : (ArrayList<VoucherPurchasedDetailModel>) dinningPaymentViewModel4.addedVouchers) {
                                if (Intrinsics.areEqual(next.getVoucher_type(), "GV")) {
                                    Integer denomination = next.getDenomination();
                                    // A GV entry with a null denomination throws here instead of
                                    // counting as zero.
                                    Intrinsics.checkNotNull(denomination);
                                    d += (double) denomination.intValue();
                                }
                            }
                            StringBuilder sb = new StringBuilder();
                            sb.append('-');
                            sb.append(rupeeSymbol);
                            // The double total is truncated to int for display, so 750 yields "-"
                            // followed by the symbol and 750.
                            sb.append((int) d);
                            dinningVoucher.showApplied(str2, sb.toString());
                            return;
                        }
                        return;
                    }
                }
                DiningPaymentBinding diningPaymentBinding8 = dinningPaymentSheet.binding;
                // Only an applied voucher is cleared, so repeated nulls do nothing after the
                // first.
                if (!(diningPaymentBinding8 == null || (summaryBinding = diningPaymentBinding8.summaryInclude) == null || (dinningVoucher = summaryBinding.dinningVoucher) == null || !dinningVoucher.applied)) {
                    dinningVoucher.clearApplied();
                }
                return;
        }
    }
}
