/*
 * Adjusts the summary's coupon and dining voucher controls from the view model's current state
 * when given a list. It reads the view model's vouchers LiveData rather than the list argument and
 * searches it for a voucher whose type is "GC". If it finds one, it disables the remove button on
 * the second coupon layout. Separately, when the view model reports a gift voucher, it hides the
 * dining voucher action.
 */
package app.dining;

import app.databinding.DiningPaymentBinding;
import app.databinding.DinningPaymentChildLayoutBinding;

import androidx.lifecycle.LiveData;

import com.telsanor.barbeque.model.BookVoucher;
import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.util.helpers.DinningVoucher;
import com.telsanor.barbeque.viewmodel.DiningPaymentViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoucherListCallback extends Lambda implements Function1 {
    public final DiningPaymentSheet holder;

    public VoucherListCallback(DiningPaymentSheet diningPaymentSheet) {
        super(1);
        this.holder = diningPaymentSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        DiningPaymentSheet diningPaymentSheet = this.holder;
        DiningPaymentViewModel diningPaymentViewModel = diningPaymentSheet.viewModel;
        // An unassigned view model throws UninitializedPropertyAccessException before the vouchers
        // are read.
        if (diningPaymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData liveData = diningPaymentViewModel.vouchers;
        Collection collection = (Collection) liveData.getValue();
        // A null or empty vouchers value skips the search and leaves the remove button as it was.
        if (collection != null && !collection.isEmpty()) {
            List list2 = (List) liveData.getValue();
            BookVoucher bookVoucher = null;
            if (list2 != null) {
                // Looks for a gift card voucher in the list.
                Iterator it = ((Iterable) list2).iterator();
                // The loop stops at the first match. Every element is cast to BookVoucher, so the
                // list must hold non-null BookVoucher instances; a null voucher type just fails
                // the areEqual check.
                while (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((BookVoucher) next).getVoucher_type(), "GC")) {
                        bookVoucher = (BookVoucher) next;
                        break;
                    }
                }
            }
            if (bookVoucher != null) {
                DiningPaymentBinding diningPaymentBinding = diningPaymentSheet.binding;
                DinningPaymentChildLayoutBinding diningPaymentBinding3 = diningPaymentBinding != null ? diningPaymentBinding.summaryInclude : null;
                CouponApplyLayout couponApplyLayout = diningPaymentBinding3 != null ? diningPaymentBinding3.couponLayoutSecond : null;
                if (couponApplyLayout != null) {
                    // SmilesAmountCallback reads this flag through getDisableRemoveButton and
                    // skips enabling or disabling the coupon while it is set.
                    couponApplyLayout.setDisableRemoveButton(true);
                }
            }
        }
        DiningPaymentViewModel diningPaymentViewModel2 = diningPaymentSheet.viewModel;
        if (diningPaymentViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // This check runs whether or not the voucher search above ran.
        if (diningPaymentViewModel2.hasGiftVoucher()) {
            DiningPaymentBinding diningPaymentBinding2 = diningPaymentSheet.binding;
            DinningPaymentChildLayoutBinding diningPaymentBinding4 = diningPaymentBinding2 != null ? diningPaymentBinding2.summaryInclude : null;
            DinningVoucher dinningVoucher = diningPaymentBinding4 != null ? diningPaymentBinding4.dinningVoucher : null;
            if (dinningVoucher != null) {
                dinningVoucher.hideAction();
            }
        }
        return Unit.INSTANCE;
    }
}
