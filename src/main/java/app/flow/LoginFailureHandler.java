/*
 * Runs as a one-argument function on a Boolean for an OtpFragment. When the value is true, it
 * closes the progress dialog, logs a login-failure analytics event and shows a long toast. Outside
 * LoginActivity it also reports the failure to the login callback and dismisses the fragment. A
 * false value does nothing. It reads the fragment's progressDialog, viewModel and loginCallback
 * fields, so the first two must be set before a true value arrives.
 */
package app.flow;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.activity.f_2;
import androidx.datastore.preferences.protobuf.FirebaseEvents;
import androidx.lifecycle.o_2;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.login.LoginActivity;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginFailureHandler extends Lambda implements Function1 {
    public final OtpFragment owner;

    public LoginFailureHandler(OtpFragment otpFragment) {
        super(1);
        this.owner = otpFragment;
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // The value must be non-null; a null Boolean throws here rather than being treated as
        // false.
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            OtpFragment otpFragment = this.owner;
            Dialog dialog = otpFragment.progressDialog;
            // progressDialog must already have been created by OtpFragment, or an
            // UninitializedPropertyAccessException naming it is thrown before anything else
            // happens.
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
            dialog.cancel();
            String string = otpFragment.getString(R.string.login_status);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = otpFragment.getString(R.string.login_failure_value);
            String string3 = o_2.e(string2, "getString(...)", otpFragment, R.string.login_event, "getString(...)");
            FirebaseEvents.logEventNamedByValue2(string, string2, "value", string2);
            MainApplication mainApplication = MainApplication.appContext;
            f_2.o(string3, "setEvent: ", string3, "FIREBASE_EVENTS");
            if (otpFragment.viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Context context = otpFragment.getContext();
            Context context2 = otpFragment.getContext();
            // Duration 1 is Toast.LENGTH_LONG; the text comes from login_failed_error.
            Toast.makeText(context, String.valueOf(context2 != null ? context2.getString(R.string.login_failed_error) : null), 1).show();
            if (otpFragment.viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Inside LoginActivity the fragment stays open and no callback fires. Elsewhere,
            // onLoginFailed runs first (if a callback is set), and then dismiss closes the
            // fragment.
            if (!(otpFragment.getActivity() instanceof LoginActivity)) {
                LoginGlobalCallback loginGlobalCallback = otpFragment.loginCallback;
                if (loginGlobalCallback != null) {
                    loginGlobalCallback.onLoginFailed();
                }
                otpFragment.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
