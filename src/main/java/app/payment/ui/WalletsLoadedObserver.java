/*
 * Runs when the wallet list arrives: closes the activity's progress dialog, then has the activity
 * observe saved cards.
 */
package app.payment.ui;

import android.app.Dialog;

import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletsLoadedObserver extends Lambda implements Function1 {
    public final CustomPaymentActivity activity;

    public WalletsLoadedObserver(CustomPaymentActivity customPaymentActivity) {
        super(1);
        activity = customPaymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        CustomPaymentActivity customPaymentActivity = activity;
        // An uninitialized progress dialog throws UninitializedPropertyAccessException here, and
        // observeSavedCards is then never reached.
        Dialog dialog = customPaymentActivity.mProgressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
            throw null;
        }
        dialog.cancel();
        // Saved cards are observed only after the dialog is closed, so the dialog is gone even if
        // this call throws.
        CustomPaymentActivity.observeSavedCards(customPaymentActivity);
        return Unit.INSTANCE;
    }
}
