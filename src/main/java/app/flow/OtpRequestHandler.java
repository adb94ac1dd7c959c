/*
 * On a true Boolean, stops and hides the header that OtpBlinkHandler made blink. It then builds an
 * OtpRequestBody from the selected country code and the typed phone number, and passes it with the
 * fragment's LoginViewModel to LoginRepository.generateEmailOTP. A false value does nothing.
 */
package app.flow;

import app.databinding.RegistrationFormBinding;

import com.hbb20.CountryCodePicker;
import com.telsanor.barbeque.sharedcode.Interfaces.OtpRequestBody;

import kotlin.Unit;
import app.network.LoginRepository;
import kotlin.jvm.functions.Function1;
import app.viewmodel.LoginViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class OtpRequestHandler extends Lambda implements Function1 {
    public final OtpFragment owner;

    public OtpRequestHandler(OtpFragment otpFragment) {
        super(1);
        this.owner = otpFragment;
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            OtpFragment otpFragment = this.owner;
            RegistrationFormBinding registrationFormBinding = otpFragment.binding;
            Intrinsics.checkNotNull(registrationFormBinding);
            registrationFormBinding.headerBinding.root.clearAnimation();
            RegistrationFormBinding registrationFormBinding2 = otpFragment.binding;
            Intrinsics.checkNotNull(registrationFormBinding2);
            // 4 is View.INVISIBLE, so the header keeps its space in the layout. clearAnimation
            // runs first so the blink stops.
            registrationFormBinding2.headerBinding.root.setVisibility(4);
            LoginViewModel loginViewModel = otpFragment.viewModel;
            if (loginViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // countryCodePicker must be set, or an UninitializedPropertyAccessException naming it
            // is thrown.
            CountryCodePicker countryCodePicker = otpFragment.countryCodePicker;
            if (countryCodePicker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countryCodePicker");
                throw null;
            }
            // The code comes with its leading plus, e.g. "+91".
            String selectedCountryCodeWithPlus = countryCodePicker.getSelectedCountryCodeWithPlus();
            RegistrationFormBinding registrationFormBinding3 = otpFragment.binding;
            Intrinsics.checkNotNull(registrationFormBinding3);
            // Spaces are removed before parsing, so "98765 43210" becomes 9876543210. Empty or
            // non-numeric text makes Long.parseLong throw NumberFormatException.
            OtpRequestBody otpRequestBody = new OtpRequestBody(selectedCountryCodeWithPlus, Long.parseLong(StringsKt.replace(registrationFormBinding3.phoneInput.getText().toString(), " ", "", false)), "");
            // Calling getClass on INSTANCE does not affect the result; generateEmailOTP is called
            // statically.
            LoginRepository.INSTANCE.getClass();
            LoginRepository.generateEmailOTP(loginViewModel, otpRequestBody, loginViewModel);
        }
        return Unit.INSTANCE;
    }
}
