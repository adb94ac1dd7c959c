/*
 * A Kotlin one-argument function that takes a wallet name and passes it to the activity's
 * OrderPaymentViewModel.payWallet, returning Unit.
 */
package app.payment.ui;

import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;

import app.viewmodel.OrderPaymentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Receives a selected wallet and starts a wallet payment through the activity's model. It throws
 * when the model is unset.
 */
public final class WalletSelectionObserver extends Lambda implements Function1 {
    public final CustomPaymentActivity activity;

    public WalletSelectionObserver(CustomPaymentActivity customPaymentActivity) {
        super(1);
        activity = customPaymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails this cast, and a null one fails the check below.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // The model is read when the function runs, not when it is built, so the activity can set
        // it later.
        OrderPaymentViewModel orderPaymentViewModel = activity.paymentViewModel;
        if (orderPaymentViewModel != null) {
            orderPaymentViewModel.payWallet(str);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
        throw null;
    }
}
