/*
 * A callback that takes a Boolean verification result for a SignupBottomSheet, and it cancels the
 * progress dialog on every call. When the result is true, it logs an event and copies the OTP id
 * from the view model's verifyUserData into the fragment's bundle. It then reveals the OTP
 * container, sets the OTP view's title and sign-in text, starts its countdown, and marks the user
 * as EXISTING_USER. Next it registers the SMS receiver, shows the OTP screen and hides the options
 * layout. Finally it picks the next screen based on loginState.
 */
package app.flow;

import app.databinding.RegistrationFormBinding;
import app.viewmodel.LoginState;
import app.viewmodel.LoginViewModel;
import app.viewmodel.UserType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.os.BaseBundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.VerifyUser;
import com.telsanor.barbeque.sharedcode.OtpView;

public final class VerifySuccessHandler extends Lambda implements Function1 {
    public final SignupBottomSheet fragment;

    public VerifySuccessHandler(SignupBottomSheet fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Boolean isVerified = (Boolean) p0;
        Log.d("User", ":::::Verified");
        Dialog progressDialog = fragment.progressDialog;
        if (progressDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            throw null;
        }
        progressDialog.cancel();
        Intrinsics.checkNotNull(isVerified);
        if (isVerified) {
            String valueName1 = fragment.getString(R.string.verify_user_status);
            String valueFromResource = androidx.lifecycle.o_2.e(valueName1, "getString(...)", fragment,
                    R.string.verify_user_success_value, "getString(...)");
            String eventName = fragment.getString(R.string.login_event);
            androidx.lifecycle.IconAndEventHelpers.eventBundle(valueName1, valueFromResource)
                    .putString("value", valueFromResource);
            MainApplication appContext1 = MainApplication.appContext;
            androidx.activity.f_2.o(eventName, "setEvent: ", eventName, "FIREBASE_EVENTS");

            BaseBundle bundle = fragment.bundle;
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            LoginViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            LiveData verifyUserData = viewModel.verifyUserData;
            VerifyUser verifyUser;
            String otgId;
            // The id is null when the LiveData itself is null or holds no value yet; putString
            // stores that null as it is.
            if (verifyUserData != null && (verifyUser = (VerifyUser) verifyUserData.getValue()) != null) {
                otgId = verifyUser.getOtpId();
            } else {
                otgId = null;
            }
            bundle.putString("otp_id", otgId);

            RegistrationFormBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            // 0 is View.VISIBLE, which reveals the OTP container.
            binding.otpContainer.setVisibility(0);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            String str = fragment.getResources().getString(R.string.singin_title);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            ((OtpView) binding.otpLayout.otpView).setWelcomTitle(str);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            str = fragment.getResources().getString(R.string.sign_in);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");

            ((OtpView) binding.otpLayout.otpView).setSignInStatus(str);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((OtpView) binding.otpLayout.otpView).getCoundownObject().start();
            viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.userType = UserType.EXISTING_USER;
            // The SMS receiver is registered before the OTP screen is shown and the options layout
            // is hidden.
            SignupBottomSheet.registerSmsReceiver(fragment);

            SignupBottomSheet.showOtpScreen(fragment);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((LinearLayout) binding.optionsLayout.root).setVisibility(8);

            viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Any loginState other than NORMAL goes to screenTwoFromSocialOtp, and NORMAL goes to
            // fromScreenThree.
            if (viewModel.loginState != LoginState.NORMAL) {
                viewModel.setCurrentScreen(viewModel.screenTwoFromSocialOtp);
            } else {
                viewModel.setCurrentScreen(viewModel.fromScreenThree);
            }
        }
        // Returns Unit, both when the result is false and after the verified path completes.
        return Unit.INSTANCE;
    }
}
