/*
 * Handles a true social-login success flag for the signup sheet: it cancels the progress dialog,
 * logs the social-login event name and then branches on the view model's userType. An existing
 * user goes to the fragment's handleExistingUser. A new user is moved to the social-login second
 * screen and shown the initial screen with the signup title, with the phone field focused and
 * prefilled from phoneLiveData. Any other type stops after the logging.
 */
package app.flow;

import app.databinding.RegistrationFormBinding;
import app.viewmodel.LoginViewModel;
import app.viewmodel.UserType;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SocialLoginResultHandler extends Lambda implements Function1 {
    public final SignupBottomSheet fragment;

    public SocialLoginResultHandler(SignupBottomSheet signupBottomSheet) {
        super(1);
        fragment = signupBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean status = (Boolean) obj;
        // Unlike the failure handler, a false value here leaves the progress dialog open.
        Intrinsics.checkNotNull(status);
        if (status) {

            SignupBottomSheet fragment = this.fragment;

            Dialog dialog = fragment.progressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
            dialog.cancel();
            String event_code_screenname = fragment.getString(R.string.social_login_status);
            Intrinsics.checkNotNullExpressionValue(event_code_screenname, "getString(...)");
            String event_name_screenname = fragment.getString(R.string.social_login_success_value);
            Intrinsics.checkNotNullExpressionValue(event_name_screenname, "getString(...)");
            Bundle bundle = new Bundle();
            bundle.putString(event_code_screenname, event_name_screenname);
            bundle.putString("value", event_name_screenname);
            MainApplication appContext = MainApplication.instance;
            String event_screen = fragment.getString(R.string.social_login_event);
            Intrinsics.checkNotNullExpressionValue(event_screen, "getString(...)");
            Log.d("FIREBASE_EVENTS", "setEvent: " + event_screen);

            LoginViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            UserType userType = viewModel.userType;
            // A null userType matches neither branch and falls through with only the logging done.
            if (userType == UserType.EXISTING_USER) {
                SignupBottomSheet.handleExistingUser(fragment);
            } else if (userType == UserType.NEW_USER) {
                // The current screen is set before showInitialScreen runs; then the title, focus
                // and phone text are applied, which requires binding to still be present.
                viewModel.setCurrentScreen(viewModel.screenTwoFromSocialLogin);
                SignupBottomSheet.showInitialScreen(fragment);
                RegistrationFormBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                String title = fragment.getResources().getString(R.string.singup_title);
                binding.seventhLabel.setText(title);
                RegistrationFormBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.phoneInput.requestFocus();
                RegistrationFormBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                LoginViewModel viewModel2 = fragment.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                // The phone field is filled with phoneLiveData's current value, cast to
                // CharSequence.
                binding3.phoneInput.setText((CharSequence) viewModel2.phoneLiveData.d());
            }
        }

        return Unit.INSTANCE;
    }
}
