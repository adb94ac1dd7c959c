/*
 * Runs when a Boolean OTP status arrives for the signup sheet. On true it logs two analytics
 * events, then fills the fragment's shared bundle with the referral code, the email and the otp_id
 * from the view model's last generateOtpResult. It then moves to the OTP screen for a SEND_OTP
 * request, cancels the progress dialog, copies the typed phone number into phoneLiveData,
 * registers the SMS receiver and attaches the view model observers. For a new user, the OTP view
 * also gets the signup labels and its countdown is started. False leaves everything as it was.
 */
package app.flow;

import app.databinding.RegistrationFormBinding;
import app.dialog.AppUtilsKt;
import app.viewmodel.LoginViewModel;
import app.viewmodel.OtpRequestType;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.GenerateOTP;
import com.telsanor.barbeque.sharedcode.OtpView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpVerifiedHandler extends Lambda implements Function1 {
    public final SignupBottomSheet fragment;

    public OtpVerifiedHandler(SignupBottomSheet signupBottomSheet) {
        super(1);

        fragment = signupBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean status = (Boolean) obj;
        // A null status throws here, so only true enters the block.
        Intrinsics.checkNotNull(status);
        if (status) {
            SignupBottomSheet fragment = this.fragment;

            AppUtilsKt.logFirebaseEvent(fragment.getString(R.string.login_otp_status), fragment.getString(R.string.login_otp_success_value), fragment.getString(R.string.login_event));
            AppUtilsKt.logFirebaseEvent(fragment.getString(R.string.event_code_b02a), fragment.getString(R.string.event_name_b02a), fragment.getString(R.string.event_name_b02a));
            //Save Otp-Id and email to Bundle from the server
            Bundle bundle = fragment.bundle;
            // bundle, viewModel and progressDialog are lateinit on the fragment, and each is
            // checked before use; an unset one throws UninitializedPropertyAccessException instead
            // of being skipped.
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            RegistrationFormBinding binding = fragment.binding;
            // binding is nullable and asserted non-null on every read, so this handler must only
            // run while the fragment's view exists.
            Intrinsics.checkNotNull(binding);
            bundle.putString("referral_code", ((EditText) binding.headerBinding.referralCodeInput).getText().toString());
            Bundle bundle2 = fragment.bundle;
            if (bundle2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            RegistrationFormBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            bundle2.putString("email", binding2.toolbar.emailInput.getText().toString());
            Bundle bundle3 = fragment.bundle;
            if (bundle3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            LoginViewModel loginViewModel = fragment.viewModel;
            if (loginViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            LiveData liveData = loginViewModel.generateOtpResult;
            // A missing LiveData and an empty value both store otp_id as null in the bundle
            // instead of failing.
            GenerateOTP generateOTP = liveData != null ? (GenerateOTP) liveData.getValue() : null;
            bundle3.putString("otp_id", generateOTP != null ? generateOTP.getOtp_id() : null);
            //Moving to another Screen after receiving OTP from server
            LoginViewModel loginViewModel2 = fragment.viewModel;
            if (loginViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Only the SEND_OTP request type switches screens; any other otpState keeps the
            // current screen, but the remaining steps below still run.
            if (loginViewModel2.otpState == OtpRequestType.SEND_OTP) {
                loginViewModel2.setCurrentScreen(loginViewModel2.screenTwoFromNormalOtp);
            }
            // cancel the progress dialog
            Dialog dialog = fragment.progressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
            dialog.cancel();

            // Set the phone value
            LoginViewModel loginViewModel4 = fragment.viewModel;
            if (loginViewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            MutableLiveData<String> phoneLiveData = loginViewModel4.phoneLiveData;
            RegistrationFormBinding binding3 = fragment.binding;
            Intrinsics.checkNotNull(binding3);
            // Stores phoneInput's text as typed; this is set before the SMS receiver and the
            // observers are attached below.
            phoneLiveData.setValue(binding3.phoneInput.getText().toString());

            SignupBottomSheet.registerSmsReceiver(fragment);
            SignupBottomSheet.observeViewModel(fragment);

            LoginViewModel loginViewModel5 = fragment.viewModel;
            if (loginViewModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Other users keep whatever title and status text the OTP view already has, and no
            // countdown is started here; only a new normal-flow user gets the signup labels and a
            // started countdown.
            if (loginViewModel5.isNewUserNormal()) {
                RegistrationFormBinding binding4 = fragment.binding;
                Intrinsics.checkNotNull(binding4);
                ((OtpView) binding4.switchWidget.otpView).setWelcomTitle(fragment.getResources().getString(R.string.singup_title));
                RegistrationFormBinding binding5 = fragment.binding;
                Intrinsics.checkNotNull(binding5);
                ((OtpView) binding5.switchWidget.otpView).setSignInStatus(fragment.getResources().getString(R.string.signup));
                RegistrationFormBinding binding6 = fragment.binding;
                Intrinsics.checkNotNull(binding6);
                ((OtpView) binding6.switchWidget.otpView).getCoundownObject().start();
            }

        }
        return Unit.INSTANCE;
    }
}
