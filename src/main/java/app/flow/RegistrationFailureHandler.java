/*
 * Reacts to a true registration-failure flag for the signup sheet: it cancels the progress dialog
 * and logs three analytics events. When the host is not LoginActivity, it also notifies the
 * optional login callback and dismisses the sheet. Inside LoginActivity the sheet stays open and
 * only the debug line is logged. A false flag does nothing.
 */
package app.flow;

import android.app.Dialog;
import android.util.Log;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.login.LoginActivity;
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback;

import app.dialog.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegistrationFailureHandler extends Lambda implements Function1 {
    public final SignupBottomSheet fragment;

    public RegistrationFailureHandler(SignupBottomSheet signupBottomSheet) {
        super(1);
        fragment = signupBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean status = (Boolean) obj;
        Intrinsics.checkNotNull(status);
        if (status) {
            SignupBottomSheet fragment = this.fragment;
            Dialog dialog = fragment.progressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
            dialog.cancel();
            // The dialog is cancelled before the events are logged, so it is already closed even
            // if a later step throws.
            AppUtilsKt.logFirebaseEvent(fragment.getString(R.string.registration_status), fragment.getString(R.string.registration_failure_value), fragment.getString(R.string.registration_event));
            AppUtilsKt.logFirebaseEvent(fragment.getString(R.string.event_code_a05ab), fragment.getString(R.string.event_name_a05ab), fragment.getString(R.string.event_name_a05ab));
            AppUtilsKt.logFirebaseEvent(fragment.getString(R.string.event_code_a02b), fragment.getString(R.string.event_name_a02b), fragment.getString(R.string.event_name_a02b));
            // This only checks that viewModel is initialised; an unset view model throws before
            // the activity check.
            if (fragment.viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            if (!(fragment.getActivity() instanceof LoginActivity)) {
                LoginGlobalCallback loginGlobalCallback = fragment.loginCallback;
                // loginCallback may be null; the sheet is then still dismissed, but no one is
                // notified.
                if (loginGlobalCallback != null) {
                    loginGlobalCallback.onLoginFailed();
                }
                fragment.dismiss();
            }
            Log.d(fragment.logTag, "User Registrartion Failed");
        }

        return Unit.INSTANCE;
    }
}
