/*
 * Handles the user-profile fetch result that RegistrationSuccessHandler attaches when the host is
 * LoginActivity. A non-null profile is saved to UserSession, and its last visited branch becomes
 * the selected branch unless a branch session is already active. With or without a profile, it
 * dismisses the sheet, cancels the progress dialog and starts IntermediateActivity with the typed
 * referral code. A null profile skips the saving and writes an error log.
 */
package app.flow;

import app.databinding.RegistrationFormBinding;
import app.session.AppSession;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;

import com.telsanor.barbeque.activity.login.IntermediateActivity;
import com.telsanor.barbeque.model.Branche;
import com.telsanor.barbeque.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import observers.UserSession;

public final class ProfileFetchLogHandler extends Lambda implements Function1 {
    public final SignupBottomSheet fragment;

    public ProfileFetchLogHandler(SignupBottomSheet signupBottomSheet) {
        super(1);
        fragment = signupBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        UserProfile userProfile = (UserProfile) obj;
        SignupBottomSheet fragment = this.fragment;
        if (userProfile != null) {
            UserSession.store.saveUserProfile(userProfile);
            if (userProfile.getLast_visited_branch_name() != null) {
                // An active branch session takes priority; the profile's branch is applied only
                // when a name is present and no session is active.
                if (!AppSession.INSTANCE.branchSessionActive) {
                    AppSession.INSTANCE.setSelectedBranch(new Branche(String.valueOf(userProfile.getLast_visited_branch()), userProfile.getLast_visited_branch_name(), "0", "0", "0", null, null, 96, null));
                }
            }
            // dismiss runs before the referral code is read, so binding must still be non-null
            // after dismiss or checkNotNull throws.
            fragment.dismiss();
            Dialog dialog = fragment.progressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
            dialog.cancel();
            Intent intent = new Intent(fragment.getActivity(), IntermediateActivity.class);
            RegistrationFormBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            intent.putExtra("REFERRAL_CODE", ((EditText) binding.headerBinding.referralCodeInput).getText().toString());
            fragment.startActivity(intent);
        } else {
            fragment.dismiss();
            Dialog dialog = fragment.progressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
            dialog.cancel();
            Intent intent = new Intent(fragment.getActivity(), IntermediateActivity.class);
            RegistrationFormBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            intent.putExtra("REFERRAL_CODE", ((EditText) binding.headerBinding.referralCodeInput).getText().toString());
            fragment.startActivity(intent);
            Log.e(fragment.logTag, "userRegistrationObserver: fetch user details api failed");
        }

        return Unit.INSTANCE;
    }
}
