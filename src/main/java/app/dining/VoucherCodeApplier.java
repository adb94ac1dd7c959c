/*
 * Receives a voucher code and updates the DinningVoucher widget in the summary include. When the
 * view model reports a gift voucher, the code is shown as pending, the default price is set from
 * voucherValue and the action is hidden. Otherwise the code is shown as applied with a discount
 * text built from the summed voucher amounts. Every binding step is null-guarded, and an
 * uninitialized view model throws.
 */
package app.dining;

import app.databinding.DiningPaymentBinding;
import app.databinding.DinningPaymentChildLayoutBinding;


import kotlin.Unit;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.BookVoucher;
import com.telsanor.barbeque.util.helpers.DinningVoucher;
import com.telsanor.barbeque.viewmodel.DiningPaymentViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class VoucherCodeApplier extends Lambda implements Function1 {
    public final DiningPaymentSheet fragment;

    public VoucherCodeApplier(DiningPaymentSheet diningPaymentSheet) {
        super(1);
        this.fragment = diningPaymentSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // May be null; it is passed to the widget unchanged.
        String code = (String) obj;
        DiningPaymentSheet diningPaymentSheet = this.fragment;
        DiningPaymentViewModel dinningPaymentViewModel = diningPaymentSheet.viewModel;
        if (dinningPaymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Chooses between the pending-add display and the applied display for the code.
        if (dinningPaymentViewModel.hasGiftVoucher()) {
            DiningPaymentBinding diningPaymentBinding = diningPaymentSheet.binding;
            if (diningPaymentBinding != null) {
                DinningPaymentChildLayoutBinding dinningSummaryLayout = diningPaymentBinding.summaryInclude;
                if (dinningSummaryLayout != null) {
                    DinningVoucher dinningVoucher = dinningSummaryLayout.dinningVoucher;
                    if (dinningVoucher != null) {
                        // Each of the three steps below looks up the binding again and skips
                        // itself if any link in the chain is null.
                        dinningVoucher.showPendingAdd(code);
                    }
                }
            }
            DiningPaymentBinding diningPaymentBinding2 = diningPaymentSheet.binding;
            if (diningPaymentBinding2 != null) {
                DinningPaymentChildLayoutBinding dinningSummaryLayout2 = diningPaymentBinding2.summaryInclude;
                if (dinningSummaryLayout2 != null) {
                    DinningVoucher dinningVoucher2 = dinningSummaryLayout2.dinningVoucher;
                    if (dinningVoucher2 != null) {
                        DiningPaymentViewModel dinningPaymentViewModel2 = diningPaymentSheet.viewModel;
                        if (dinningPaymentViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Passes the text form of voucherValue produced by String.valueOf as the
                        // widget's default price.
                        dinningVoucher2.setDefaultPrice(String.valueOf(dinningPaymentViewModel2.voucherValue));
                    }
                }
            }
            DiningPaymentBinding diningPaymentBinding3 = diningPaymentSheet.binding;
            if (diningPaymentBinding3 != null) {
                DinningPaymentChildLayoutBinding dinningSummaryLayout3 = diningPaymentBinding3.summaryInclude;
                if (dinningSummaryLayout3 != null) {
                    DinningVoucher dinningVoucher3 = dinningSummaryLayout3.dinningVoucher;
                    if (dinningVoucher3 != null) {
                        // Hides the widget's action, so the pending code cannot be acted on from
                        // here.
                        dinningVoucher3.hideAction();
                    }
                }
            }
        } else {
            DiningPaymentBinding diningPaymentBinding4 = diningPaymentSheet.binding;
            if (diningPaymentBinding4 != null) {
                DinningPaymentChildLayoutBinding dinningSummaryLayout4 = diningPaymentBinding4.summaryInclude;
                if (dinningSummaryLayout4 != null) {
                    DinningVoucher dinningVoucher4 = dinningSummaryLayout4.dinningVoucher;
                    if (dinningVoucher4 != null) {
                        String rupeeSymbol = androidx.activity.ActivityHelper.getString(R.string.rupee_symbol);
                        DiningPaymentViewModel dinningPaymentViewModel3 = diningPaymentSheet.viewModel;
                        if (dinningPaymentViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Queried again here. If it now reports true, the total comes from the
                        // vouchers LiveData; otherwise it comes from appliedVouchers.
                        boolean hasGiftVoucher = dinningPaymentViewModel3.hasGiftVoucher();
                        double voucherTotal = 0.0d;
                        if (hasGiftVoucher) {
                            List<BookVoucher> voucherList = dinningPaymentViewModel3.vouchers.getValue();
                            // A null LiveData value leaves the total at 0.0.
                            if (voucherList != null) {
                                // The loop iterates a copy, so a change to the list during the
                                // loop cannot raise ConcurrentModificationException.
                                for (BookVoucher bookVoucher : new ArrayList<BookVoucher>(voucherList)) {
                                    voucherTotal += bookVoucher.getAmount();
                                }
                            }
                        } else {
                            // Sums the applied cards ("GV"), not the coupons; none leaves the total at 0.0.
                            for (BookVoucher bookVoucher : new ArrayList<BookVoucher>(dinningPaymentViewModel3.appliedVouchers)) {
                                if (Intrinsics.areEqual(bookVoucher.getVoucher_type(), "GV")) {
                                    voucherTotal += bookVoucher.getAmount();
                                }
                            }
                        }
                        // The int cast truncates toward zero: 200.0 plus 149.99 gives 349.99,
                        // shown as "-" + symbol + "349". No matching vouchers gives "-" + symbol +
                        // "0".
                        dinningVoucher4.showApplied(code, "-" + rupeeSymbol + ((int) voucherTotal));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
