/*
 * Receives a UPI token and starts a UPI payment with it through the activity's view model, which
 * must be set first.
 */
package app.payment.ui;

import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;

import app.viewmodel.OrderPaymentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpiTokenObserver extends Lambda implements Function1 {
    public final CustomPaymentActivity activity;

    public UpiTokenObserver(CustomPaymentActivity customPaymentActivity) {
        super(1);
        activity = customPaymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "upiToken");
        // The view model is read when invoked, and a null one throws
        // UninitializedPropertyAccessException; this path always passes false as payUpi's second
        // argument.
        OrderPaymentViewModel orderPaymentViewModel = activity.paymentViewModel;
        if (orderPaymentViewModel != null) {
            orderPaymentViewModel.payUpi(str, false);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
        throw null;
    }
}
