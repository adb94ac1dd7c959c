/*
 * On a true flag, has the activity observe UPI apps and then saved cards; false does nothing.
 */
package app.payment.ui;

import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultStateObserver extends Lambda implements Function1 {
    public final CustomPaymentActivity activity;

    public ResultStateObserver(CustomPaymentActivity customPaymentActivity) {
        super(1);
        activity = customPaymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value is unboxed directly, so a null Boolean throws NullPointerException.
        if (((Boolean) obj).booleanValue()) {
            CustomPaymentActivity customPaymentActivity = activity;
            CustomPaymentActivity.observeUpiApps(customPaymentActivity);
            CustomPaymentActivity.observeSavedCards(customPaymentActivity);
        }
        return Unit.INSTANCE;
    }
}
