/*
 * Turns an advance-payment model into a launch of AdvancePayActivity from the booking sheet.
 * invoke builds a RazorPayModel that carries only the currency and the amount. It packs that model
 * into one Intent with the view model's booking request, the fixed payment source
 * "PAYMENT_ADVANCE" and the order id. The sheet's viewModel must be set before invoke runs; if it
 * is null, nothing starts and an UninitializedPropertyAccessException naming viewModel is thrown.
 */
package app.booking.ui;

import android.content.Intent;

import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.activity.razorpay.AdvancePayActivity;
import com.telsanor.barbeque.model.RazorPayModel;
import com.telsanor.barbeque.model.RazorpayAdvanceModel;

import app.viewmodel.BookLandingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdvancePayLauncher extends Lambda implements Function1 {
    public final BookLandingSheet fragment;

    public AdvancePayLauncher(BookLandingSheet bookLandingSheet) {
        super(1);
        this.fragment = bookLandingSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        RazorpayAdvanceModel razorpayAdvanceModel = (RazorpayAdvanceModel) obj;
        double advanceAmount = razorpayAdvanceModel.getAdvanceAmount();
        String currency = razorpayAdvanceModel.getCurrency();
        // The amount is truncated to a whole number, not rounded, before it becomes a string:
        // 499.99 becomes "499". The other five fields are left empty.
        RazorPayModel razorPayModel = new RazorPayModel("", "", "", currency, String.valueOf((int) advanceAmount), "", "");
        BookLandingSheet bookLandingSheet = this.fragment;
        Intent intent = new Intent(bookLandingSheet.getActivity(), AdvancePayActivity.class);
        intent.putExtra("razorpay_model", razorPayModel);
        BookLandingViewModel addressViewModel = bookLandingSheet.viewModel;
        if (addressViewModel != null) {
            intent.putExtra("booking_request", addressViewModel.bookRequest);
            intent.putExtra("payment_via", "PAYMENT_ADVANCE");
            intent.putExtra("order_id", razorpayAdvanceModel.getOrderID());
            bookLandingSheet.startActivity(intent);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
