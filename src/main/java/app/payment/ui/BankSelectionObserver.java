/*
 * Receives a chosen bank string and starts a net-banking payment with it through the activity's
 * view model, which the activity must have set before this runs.
 */
package app.payment.ui;

import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;

import app.viewmodel.OrderPaymentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankSelectionObserver extends Lambda implements Function1 {
    public final CustomPaymentActivity activity;

    public BankSelectionObserver(CustomPaymentActivity customPaymentActivity) {
        super(1);
        activity = customPaymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // The view model is read when invoked, not at construction, so it may be assigned after
        // this observer is built; if it is still null, an UninitializedPropertyAccessException
        // naming the field is thrown instead of paying.
        OrderPaymentViewModel orderPaymentViewModel = activity.paymentViewModel;
        if (orderPaymentViewModel != null) {
            orderPaymentViewModel.payNetBanking(str);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
        throw null;
    }
}
