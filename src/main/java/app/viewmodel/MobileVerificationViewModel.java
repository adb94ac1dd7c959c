package app.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import com.telsanor.barbeque.model.GenerateOTP;
import com.telsanor.barbeque.model.UpdateMobileBody;
import com.telsanor.barbeque.model.UpdateMobileNumber;
import com.telsanor.barbeque.model.VerifyUser;
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import com.telsanor.barbeque.sharedcode.Interfaces.ProfileAPI;

import app.callbacks.MobileUpdateCallback;
import app.callbacks.OtpCallback;
import app.callbacks.OtpFocusCallback;
import app.network.UpdateMobileNumberCoroutine;
import network.ApiClients;
import pi.Intrinsics;

/**
 * Holds OTP and mobile-number-update state as observable flags for the verification screen.
 */
public final class MobileVerificationViewModel extends ViewModel implements OtpFocusCallback, ApiErrorCallback, OtpCallback, MobileUpdateCallback {
    /**
     * Defaults to 91 until the caller changes it.
     */
    public String countryCode = "91";
    public String errorMessage;
    public String mobileNumber;
    public final i0_2<UpdateMobileNumber> updateMobileResult = new i0_2<>();
    public final int limit = 20;
    public final i0_2<Boolean> otpSent = new i0_2<>();
    public final i0_2<Boolean> otpLoading = new i0_2<>();
    public final i0_2<GenerateOTP> generateOtpResult = new i0_2<>();
    public final i0_2<Boolean> mobileUpdateLoading = new i0_2<>();
    public final i0_2<Boolean> mobileUpdateFailed = new i0_2<>();
    public final i0_2<Boolean> otpErrorVisible = new i0_2<>();
    public String otpErrorMessage = "";
    public final i0_2<Boolean> otpVerified = new i0_2<>();

    /**
     * All flags start false so observers get a defined first value.
     */
    public MobileVerificationViewModel() {
        Boolean bool = Boolean.FALSE;
        this.otpLoading.k(bool);
        this.otpSent.k(bool);
        this.otpErrorVisible.k(bool);
        this.mobileUpdateLoading.k(bool);
        this.mobileUpdateFailed.k(bool);
        // This holder is created and set but never kept.
        new i0_2<String>().k("");
    }

    public final void updateMobile(UpdateMobileBody updateMobileBody) {
        ak.b0_2 retrofit = ApiClients.retrofit;
        ak.b0_2 authRetrofit = ApiClients.getAuthRetrofit();
        ProfileAPI profileAPI = authRetrofit != null ? authRetrofit.b(ProfileAPI.class) : null;
        // Runs on the IO dispatcher; a missing auth client passes a null API into the coroutine.
        ua.b_2.j0(zi.f0_2.a(zi.t0_2.b), null, null, new UpdateMobileNumberCoroutine(profileAPI, updateMobileBody, this, this, null), 3);
    }

    @Override
    public final void onOtpRequestFailed() {
        Boolean bool = Boolean.FALSE;
        this.otpSent.k(bool);
        this.otpLoading.k(Boolean.TRUE);
        this.otpErrorVisible.k(bool);
    }

    @Override
    public final void onOtpGenerated(GenerateOTP generateOTP) {
        i0_2<GenerateOTP> liveData = this.generateOtpResult;
        if (liveData != null) {
            liveData.k(generateOTP);
        }
        // otpSent is set after the result is posted, so a sent observer can read the result.
        this.otpSent.k(Boolean.TRUE);
        Boolean bool = Boolean.FALSE;
        this.otpLoading.k(bool);
        this.otpErrorVisible.k(bool);
    }

    @Override
    public final void onOtpFocusLost() {
        // Losing focus clears the verified flag, so the OTP must be verified again.
        i0_2<Boolean> liveData = this.otpVerified;
        if (liveData != null) {
            liveData.k(Boolean.FALSE);
        }
    }

    @Override
    public final void onOtpVerifyFailed(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        i0_2<Boolean> liveData = this.otpVerified;
        if (liveData != null) {
            liveData.k(Boolean.FALSE);
        }
    }

    @Override
    public final void onOtpVerified(VerifyUser verifyUser) {
        i0_2<Boolean> liveData = this.otpVerified;
        if (liveData != null) {
            liveData.k(Boolean.TRUE);
        }
    }

    @Override
    public final void onOtpError(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // The message is stored before the flag is raised, so an observer reacting to the flag
        // reads the new text.
        this.otpErrorMessage = str;
        this.otpErrorVisible.k(Boolean.TRUE);
    }

    @Override
    public final void networkError(String str) {
        Log.d("On OTPP", "networkError");
    }

    @Override
    public final void unauthorisedError(String str) {
        Log.d("On OTPP", "unauthorisedError");
    }

    @Override
    public final void onMobileUpdated(UpdateMobileNumber updateMobileNumber, String str) {
        Intrinsics.checkNotNullParameter(str, "number");
        i0_2<UpdateMobileNumber> liveData = this.updateMobileResult;
        if (liveData != null) {
            liveData.k(updateMobileNumber);
        }
        // Success sets mobileUpdateLoading to true, so that flag also marks a completed update.
        this.mobileNumber = str;
        this.mobileUpdateLoading.k(Boolean.TRUE);
        this.mobileUpdateFailed.k(Boolean.FALSE);
    }

    @Override
    public final void onMobileUpdateError(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // The message is saved before the failure flag is raised, so an observer can show it.
        this.errorMessage = str;
        this.mobileUpdateFailed.k(Boolean.TRUE);
        this.mobileUpdateLoading.k(Boolean.FALSE);
    }
}
