/*
 * Handles a click in one of two ways chosen by actionId, using three constructor arguments whose
 * types depend on that id. Action 0 treats them as the advance-pay activity, a payment model and a
 * payment method string: it logs an analytics event and opens the custom payment screen for a
 * result. Every other id treats them as two shared boolean refs and the vaccination certificate
 * fragment: it sets both flags and sends a back press to the fragment's activity.
 */
package app.payment.ui;

import android.content.Intent;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import delivery.VaccinationCertificateFragment;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.razorpay.AdvancePayActivity;
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.RazorPayModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Arguments are stored as Object and cast only inside onClick, so a listener built with types that
 * don't match its actionId fails with ClassCastException on the first click, not at construction.
 */
public final class ActionClickListener implements android.view.View.OnClickListener {
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final int actionId;

    public ActionClickListener(int actionId, Object target, Object firstArg, Object secondArg) {
        this.actionId = actionId;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (actionId) {
            case 0: {
                final AdvancePayActivity activity = (AdvancePayActivity) target;
                final RazorPayModel refundArgs = (RazorPayModel) firstArg;
                final String paymentMethodArgs = (String) secondArg;
                // Only the activity and the method string are null-checked; the payment model is
                // not checked and goes into the intent as it is.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(paymentMethodArgs, "$payVia");
                String eventCode = activity.getString(R.string.event_code_adv_ad03);
                Intrinsics.checkNotNullExpressionValue(eventCode, "getString(...)");
                String eventName = activity.getString(R.string.event_name_adv_ad03);
                Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");
                String eventValue = activity.getString(R.string.event_name_adv_ad03);
                android.os.Bundle eventParams = androidx.lifecycle.IconAndEventHelpers.eventBundle(eventCode, eventName);
                eventParams.putString("value", eventName);
                MainApplication.AppHelpers.getFirebaseAnalytics()
                        .logEvent(eventValue, eventParams);
                Log.d(
                        "FIREBASE_EVENTS",
                        "setEvent: " + eventValue);
                Intent intent = new Intent(activity, CustomPaymentActivity.class);
                intent.putExtra("razorpay_model", refundArgs);
                intent.putExtra("payment_via", paymentMethodArgs);
                intent.putExtra("payment_initiated_from", "from_advance_payment");
                // orderId must be set before the click; otherwise the Kotlin helper throws, the
                // following throw null is never reached, and no screen opens.
                if (activity.orderId != null) {
                    intent.putExtra("order_id", activity.orderId);
                    // The payment result comes back to this activity tagged with request code 209.
                    activity.startActivityForResult(
                            intent,
                            209);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("orderId");
                    throw null;
                }
                break;
            }
            default: {
                final Ref.BooleanRef loadingFlag = (Ref.BooleanRef) target;
                final Ref.BooleanRef navigateFlag = (Ref.BooleanRef) firstArg;
                final Fragment self = (VaccinationCertificateFragment) secondArg;
                Intrinsics.checkNotNullParameter(loadingFlag, "$loadingFinished");
                Intrinsics.checkNotNullParameter(navigateFlag, "$redirect");
                Intrinsics.checkNotNullParameter(self, "this$0");
                // The refs are shared with the code that built this listener, so setting them here
                // marks loading as finished and clears the redirect flag before leaving.
                loadingFlag.element = true;
                navigateFlag.element = false;
                // getActivity is null once the fragment is detached; then only the flags change
                // and no back press is sent.
                ComponentActivity fragmentActivity = self.getActivity();
                if (fragmentActivity != null) {
                    fragmentActivity.onBackPressed();
                }
                break;
            }
        }
    }
}
