/*
 * Handles the user-profile fetch result that RegistrationSuccessHandler attaches when the host is
 * not LoginActivity. A non-null profile is saved to UserSession, and if it names a last visited
 * branch while no branch session is active, that branch becomes the selected one. With or without
 * a profile, it cancels the progress dialog, dismisses the sheet and starts IntermediateActivity
 * carrying the referral code from the form.
 */
package app.flow;

import app.databinding.RegistrationFormBinding;
import app.session.AppSession;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.telsanor.barbeque.activity.login.IntermediateActivity;
import com.telsanor.barbeque.model.Branche;
import com.telsanor.barbeque.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import observers.UserSession;

public final class ProfileFetchedHandler extends Lambda implements Function1 {
    public final SignupBottomSheet fragment;

    public ProfileFetchedHandler(SignupBottomSheet signupBottomSheet) {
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
                // The Branche is built the same way in ProfileFetchLogHandler, so any change to
                // these fields must be made in both handlers.
                if (!AppSession.INSTANCE.branchSessionActive) {
                    AppSession.INSTANCE.setSelectedBranch(new Branche(String.valueOf(userProfile.getLast_visited_branch()), userProfile.getLast_visited_branch_name(), "0", "0", "0", null, null, 96, null));
                }
            }
            // Here the dialog is cancelled before dismiss, the reverse order of
            // ProfileFetchLogHandler; progressDialog must be set or this throws.
            Dialog dialog = fragment.progressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
            dialog.cancel();
            fragment.dismiss();
            Intent intent = new Intent(fragment.getActivity(), IntermediateActivity.class);
            RegistrationFormBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            intent.putExtra("REFERRAL_CODE", ((EditText) binding.headerBinding.referralCodeInput).getText().toString());
            fragment.startActivity(intent);
        } else {
            Dialog dialog = fragment.progressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
            dialog.cancel();
            fragment.dismiss();
            Intent intent = new Intent(fragment.getActivity(), IntermediateActivity.class);
            RegistrationFormBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            intent.putExtra("REFERRAL_CODE", ((EditText) binding.headerBinding.referralCodeInput).getText().toString());
            fragment.startActivity(intent);
        }

        return Unit.INSTANCE;
    }
}
