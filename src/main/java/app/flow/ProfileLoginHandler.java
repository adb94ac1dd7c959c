/*
 * Finishes an OtpFragment login once a user profile result arrives, without leaving the current
 * activity. A non-null profile is saved to UserSession and may set AppSession's branch, as in
 * ProfileEventHandler. Then, for a profile or null alike, the progress dialog is closed,
 * onLoginSuccess is called on the optional login callback and the fragment is dismissed.
 */
package app.flow;

import android.app.Dialog;

import com.telsanor.barbeque.model.Branche;
import com.telsanor.barbeque.model.UserProfile;
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback;

import kotlin.Unit;
import app.session.AppSession;
import observers.UserSession;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoginHandler extends Lambda implements Function1 {
    public final OtpFragment owner;

    public ProfileLoginHandler(OtpFragment otpFragment) {
        super(1);
        this.owner = otpFragment;
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        UserProfile userProfile = (UserProfile) obj;
        OtpFragment otpFragment = this.owner;
        if (userProfile != null) {
            UserSession.instance.setUserProfile(userProfile);
            if (userProfile.getLast_visited_branch_name() != null) {
                AppSession appSession = AppSession.instance;
                // An existing branch choice is kept. The profile's last visited branch is used
                // only when none is selected and the branch has a name.
                if (!appSession.branchSelected) {
                    appSession.selectBranch(new Branche(String.valueOf(userProfile.getLast_visited_branch()), userProfile.getLast_visited_branch_name(), "0", "0", "0", null, null, 96, null));
                }
            }
            // progressDialog must already exist, or an UninitializedPropertyAccessException is
            // thrown before the callback runs.
            Dialog dialog = otpFragment.progressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
            dialog.cancel();
            LoginGlobalCallback loginGlobalCallback = otpFragment.loginCallback;
            if (loginGlobalCallback != null) {
                loginGlobalCallback.onLoginSuccess();
            }
            // dismiss runs only after the callback has been notified.
            otpFragment.dismiss();
        } else {
            // With no profile the session is left untouched, but the callback still receives
            // onLoginSuccess.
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
            otpFragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
