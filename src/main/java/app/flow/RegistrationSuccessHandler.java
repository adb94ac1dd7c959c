/*
 * Reacts to a true registration-success flag: it logs two analytics events, asks the view model
 * for the user data, and passes a ResultObserver together with the fragment to the view model's
 * userProfile LiveData. The observer wraps ProfileFetchedHandler when the host is not
 * LoginActivity and ProfileFetchLogHandler inside LoginActivity; those handlers cancel the dialog
 * and navigate onward. A false flag does nothing.
 */
package app.flow;

import app.dialog.AppUtilsKt;
import app.viewmodel.LoginViewModel;

import androidx.lifecycle.LiveData;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegistrationSuccessHandler extends Lambda implements Function1 {
    public final SignupBottomSheet fragment;

    public RegistrationSuccessHandler(SignupBottomSheet signupBottomSheet) {
        super(1);
        fragment = signupBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean status = (Boolean) obj;
        Intrinsics.checkNotNull(status);
        if (status) {
            SignupBottomSheet fragment = this.fragment;
            AppUtilsKt.logFirebaseEvent(fragment.getString(R.string.registration_status), fragment.getString(R.string.registration_success_value), fragment.getString(R.string.registration_event));
            AppUtilsKt.logFirebaseEvent(fragment.getString(R.string.event_code_a05aa), fragment.getString(R.string.event_name_a05aa), fragment.getString(R.string.event_name_a05aa));
            // viewModel is checked once before the branch, and each branch checks it again before
            // its own use.
            if (fragment.viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Hosts other than LoginActivity send the profile to ProfileFetchedHandler, which
            // writes no failure log.
            if (!(fragment.getActivity() instanceof LoginActivity)) {
                LoginViewModel loginViewModel = fragment.viewModel;
                if (loginViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                loginViewModel.getUserData();
                // set up observer for user Profile fetch
                LoginViewModel loginViewModel2 = fragment.viewModel;
                if (loginViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                LiveData liveData = loginViewModel2.userProfile;
                // If userProfile is null, no observer is attached, so no handler dismisses the
                // sheet or cancels the progress dialog on this path.
                if (liveData != null) {

                    liveData.e(fragment, new SignupBottomSheet.ResultObserver(new ProfileFetchedHandler(fragment)));


                }

            } else {
                // In the LoginActivity host the same request is made, but the result goes to
                // ProfileFetchLogHandler, which also logs when the profile is missing.
                LoginViewModel result = fragment.viewModel;
                if (result == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                result.getUserData();
                LoginViewModel result2 = fragment.viewModel;
                if (result2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                LiveData liveData = result2.userProfile;
                if (liveData != null) {

                    (liveData).e(fragment, new SignupBottomSheet.ResultObserver(new ProfileFetchLogHandler(fragment)));
                }


            }
        }

        return Unit.INSTANCE;
    }
}
