/*
 * Completes a login for an OtpFragment once a user profile result arrives, then moves the app to
 * LandingActivity. A non-null profile is stored in UserSession. When that profile names a last
 * visited branch and AppSession has no branch selected yet, that branch becomes the selected one.
 * For both a profile and null, the handler closes the progress dialog, calls onLoginSuccess on the
 * optional login callback and logs the a02a analytics event. It then starts LandingActivity and
 * calls finishAffinity on the host.
 */
package app.flow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.IconAndEventHelpers;
import androidx.lifecycle.o_2;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Branche;
import com.telsanor.barbeque.model.UserProfile;
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback;

import kotlin.Unit;
import app.session.AppSession;
import observers.UserSession;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileEventHandler extends Lambda implements Function1 {
    public final OtpFragment owner;

    public ProfileEventHandler(OtpFragment otpFragment) {
        super(1);
        this.owner = otpFragment;
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        UserProfile userProfile = (UserProfile) obj;
        OtpFragment otpFragment = this.owner;
        // A null profile skips only the session updates; the else branch repeats every other step.
        if (userProfile != null) {
            UserSession.instance.setUserProfile(userProfile);
            // The branch is used only when it has a name, and it never replaces a branch already
            // chosen in AppSession.
            if (userProfile.getLast_visited_branch_name() != null) {
                AppSession appSession = AppSession.instance;
                if (!appSession.branchSelected) {
                    // Only the branch ID and name come from the profile; the other arguments are
                    // fixed values.
                    appSession.selectBranch(new Branche(String.valueOf(userProfile.getLast_visited_branch()), userProfile.getLast_visited_branch_name(), "0", "0", "0", null, null, 96, null));
                }
            }
            // progressDialog must already exist, or an UninitializedPropertyAccessException is
            // thrown before the callback or navigation runs.
            Dialog dialog = otpFragment.progressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
            dialog.cancel();
            // The callback is optional; a null one is skipped.
            LoginGlobalCallback loginGlobalCallback = otpFragment.loginCallback;
            if (loginGlobalCallback != null) {
                loginGlobalCallback.onLoginSuccess();
            }
            String string = otpFragment.getString(R.string.event_code_a02a);
            String eventValue = o_2.e(string, "getString(...)", otpFragment, R.string.event_name_a02a, "getString(...)");
            String string2 = otpFragment.getString(R.string.event_name_a02a);
            Bundle params = IconAndEventHelpers.eventBundle(string, eventValue);
            params.putString("value", eventValue);
            MainApplication mainApplication = MainApplication.appContext;
            // The event is logged under the a02a name, and the same name goes to the debug log
            // under the FIREBASE_EVENTS tag.
            MainApplication.AppHelpers.getFirebaseAnalytics().logEvent(string2);
            Log.d("FIREBASE_EVENTS", "setEvent: ".concat(string2));
            // The landing screen is requested before finishAffinity closes the host and the
            // activities below it that share its affinity. If getActivity returns null, nothing is
            // finished.
            otpFragment.startActivity(new Intent(otpFragment.getActivity(), LandingActivity.class));
            Activity activity = otpFragment.getActivity();
            if (activity != null) {
                activity.finishAffinity();
            }
        } else {
            Dialog dialog2 = otpFragment.progressDialog;
            if (dialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
            dialog2.cancel();
            LoginGlobalCallback loginGlobalCallback2 = otpFragment.loginCallback;
            if (loginGlobalCallback2 != null) {
                loginGlobalCallback2.onLoginSuccess();
            }
            String string3 = otpFragment.getString(R.string.event_code_a02a);
            String eventValue2 = o_2.e(string3, "getString(...)", otpFragment, R.string.event_name_a02a, "getString(...)");
            String string4 = otpFragment.getString(R.string.event_name_a02a);
            Bundle params2 = IconAndEventHelpers.eventBundle(string3, eventValue2);
            params2.putString("value", eventValue2);
            MainApplication mainApplication2 = MainApplication.appContext;
            MainApplication.AppHelpers.getFirebaseAnalytics().logEvent(string4);
            Log.d("FIREBASE_EVENTS", "setEvent: ".concat(string4));
            otpFragment.startActivity(new Intent(otpFragment.getActivity(), LandingActivity.class));
            Activity activity2 = otpFragment.getActivity();
            if (activity2 != null) {
                activity2.finishAffinity();
            }
        }
        return Unit.INSTANCE;
    }
}
