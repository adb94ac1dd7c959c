/*
 * A callback that takes a Boolean verification result for a SignupBottomSheet and does nothing
 * when it is false. When it is true, it builds event values from string resources, logs an event,
 * and resets the form title to the sign-up text. It then branches on the view model's screenName.
 * On "screen_one" it cancels the progress dialog, may show the initial screen, marks the user as
 * NEW_USER and shows the link text. Otherwise it builds an OTP request from the picked country
 * code and the typed phone number and passes it to LoginRepository.
 */
package app.flow;

import app.databinding.RegistrationFormBinding;
import app.network.LoginRepository;
import app.viewmodel.LoginState;
import app.viewmodel.LoginViewModel;
import app.viewmodel.UserType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.app.Dialog;

import com.hbb20.CountryCodePicker;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.sharedcode.Interfaces.OtpRequestBody;

public final class VerifyFailureHandler extends Lambda implements Function1 {

    public final SignupBottomSheet fragment;

    public VerifyFailureHandler(SignupBottomSheet fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Boolean isVerified = (Boolean) p0;
        Intrinsics.checkNotNull(isVerified);
        if (isVerified) {
            String valueName2 = fragment.getString(R.string.verify_user_status);
            String valueFromResource1 = androidx.lifecycle.o_2.e(valueName2, "getString(...)", fragment,
                    R.string.verify_user_failure_value, "getString(...)");
            String eventName = fragment.getString(R.string.login_event);
            androidx.lifecycle.IconAndEventHelpers.eventBundle(valueName2, valueFromResource1)
                    .putString("value", valueFromResource1);

            MainApplication appContext2 = MainApplication.appContext;
            androidx.activity.f_2.o(eventName, "setEvent: ", eventName, "FIREBASE_EVENTS");

            RegistrationFormBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            String lyt_keyboard = fragment.getResources().getString(R.string.singup_title);
            binding.titleText.setText(lyt_keyboard);
            LoginViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The comparison is null-safe, so a null screenName takes the else branch.
            if (Intrinsics.areEqual(viewModel.screenName, "screen_one")) {
                Dialog progressDialog = fragment.progressDialog;
                if (progressDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
                progressDialog.cancel();
                viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (viewModel.loginState == LoginState.NORMAL && !Intrinsics.areEqual(viewModel.screenName, "screen_two")) {
                    // The initial screen is shown only when loginState is NORMAL; the user type
                    // and link text below are set either way.
                    SignupBottomSheet.showInitialScreen(fragment);
                }
                viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.userType = UserType.NEW_USER;

                SignupBottomSheet.showLinkText(fragment);
            } else {
                viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The picker must already be assigned on the fragment, or this throws.
                CountryCodePicker countryCodePicker = fragment.countryCodePicker;
                if (countryCodePicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countryCodePicker");
                    throw null;
                }
                String str1 = countryCodePicker.getSelectedCountryCodeWithPlus();
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                String str2 = binding.phoneNumberInput.getText().toString();
                // Only spaces are removed before parsing, so "12 345 678" becomes 12345678.
                // Dashes, other separators or empty input make parseLong throw a
                // NumberFormatException, which is not caught here.
                Long phoneNumber = Long.parseLong(StringsKt.replace(str2, " ", "", false));
                OtpRequestBody body = new OtpRequestBody(str1, phoneNumber, "");
                LoginRepository.instance.getClass();
                // The view model is passed in two argument positions of the repository call.
                LoginRepository.internalCall(viewModel, body, viewModel);
            }
        }

        // Returns Unit because Function1 must return a value.
        return Unit.INSTANCE;
    }
}
