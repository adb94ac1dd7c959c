/*
 * Tracks three steps of changing a phone number: sending an OTP, checking whether the user is
 * verified, and updating the number on the server. updateMobile starts the update coroutine, and
 * the results come back through the callback methods, which write LiveData flags and plain String
 * fields the screen reads. Network and unauthorised errors are routed into the same path as a
 * failed update.
 */
package app.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.telsanor.barbeque.model.GenerateOTP;
import com.telsanor.barbeque.model.UpdateMobileBody;
import com.telsanor.barbeque.model.UpdateMobileNumber;
import com.telsanor.barbeque.model.VerifyUser;
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import com.telsanor.barbeque.sharedcode.Interfaces.ProfileAPI;

import app.callbacks.MobileUpdateCallback;
import app.network.UpdateMobileNumberCoroutine;
import network.ApiClients;
import kotlin.jvm.internal.Intrinsics;

public final class MobileVerificationViewModel extends ViewModel implements OtpFocusCallback, ApiErrorCallback, UserVerifyCallback, MobileUpdateCallback {
    public String countryCode = "91";
    public String errorMessage;
    public String mobileNumber;
    public final MutableLiveData<UpdateMobileNumber> updateMobileResult = new MutableLiveData<>();
    public final int limit = 20;
    public final MutableLiveData<Boolean> otpSent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> otpLoading = new MutableLiveData<>();
    public final MutableLiveData<GenerateOTP> generateOtpResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mobileUpdateLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mobileUpdateFailed = new MutableLiveData<>();
    public final MutableLiveData<Boolean> otpErrorVisible = new MutableLiveData<>();
    /**
     * A plain field, not LiveData: observers learn of new text only through otpErrorVisible, which
     * onErrorMessage raises after writing it.
     */
    public String otpErrorMessage = "";
    public final MutableLiveData<Boolean> otpVerified = new MutableLiveData<>();

    /**
     * otpVerified is left without a value here, so it stays null until one of the verify callbacks
     * sets it.
     */
    public MobileVerificationViewModel() {
        Boolean bool = Boolean.FALSE;
        this.otpLoading.setValue(bool);
        this.otpSent.setValue(bool);
        this.otpErrorVisible.setValue(bool);
        this.mobileUpdateLoading.setValue(bool);
        this.mobileUpdateFailed.setValue(bool);
    }

    public final void updateMobile(UpdateMobileBody updateMobileBody) {
        retrofit2.Retrofit authRetrofit = ApiClients.getAuthRetrofit();
        // If getAuthRetrofit returns null, profileAPI is null and is still passed to the
        // coroutine.
        ProfileAPI profileAPI = authRetrofit != null ? authRetrofit.create(ProfileAPI.class) : null;
        // This view model is passed as both callback arguments; the scope is built fresh on the IO
        // dispatcher and is not tied to this view model, so nothing here cancels it.
        ua.b_2.j0(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), null, null, new UpdateMobileNumberCoroutine(profileAPI, updateMobileBody, this, this, null), 3);
    }

    /**
     * Back from the OTP step to the number: the sent and error flags are cleared.
     */
    public final void disableVerificationFlags() {
        Boolean bool = Boolean.FALSE;
        this.otpSent.setValue(bool);
        this.otpErrorVisible.setValue(bool);
    }

    @Override
    public final void onOtpSendFailed() {
        Boolean bool = Boolean.FALSE;
        this.otpSent.setValue(bool);
        this.otpLoading.setValue(Boolean.TRUE);
        this.otpErrorVisible.setValue(bool);
    }

    @Override
    public final void onOtpGenerated(GenerateOTP generateOTP) {
        MutableLiveData<GenerateOTP> liveData = this.generateOtpResult;
        if (liveData != null) {
            // The result is stored before otpSent turns true, so an observer of otpSent can
            // already read generateOtpResult.
            liveData.setValue(generateOTP);
        }
        this.otpSent.setValue(Boolean.TRUE);
        Boolean bool = Boolean.FALSE;
        this.otpLoading.setValue(bool);
        this.otpErrorVisible.setValue(bool);
    }

    @Override
    public final void onUserVerifyFinished() {
        // The number is not registered yet: the flag goes false, and the OTP is requested.
        MutableLiveData<Boolean> liveData = this.otpVerified;
        if (liveData != null) {
            liveData.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void onVerifyError(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // A verify error gives the same false value as onUserVerifyFinished; the message is
        // checked for null and then dropped.
        MutableLiveData<Boolean> liveData = this.otpVerified;
        if (liveData != null) {
            liveData.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void onUserVerified(VerifyUser verifyUser) {
        MutableLiveData<Boolean> liveData = this.otpVerified;
        if (liveData != null) {
            liveData.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onErrorMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.otpErrorMessage = str;
        this.otpErrorVisible.setValue(Boolean.TRUE);
    }

    @Override
    public final void networkError(String str) {
        Log.d("On OTPP", "networkError");
        // Null becomes an empty string because onMobileUpdateError rejects a null message through
        // checkNotNullParameter; unauthorisedError does the same.
        onMobileUpdateError(str != null ? str : "");
    }

    @Override
    public final void unauthorisedError(String str) {
        Log.d("On OTPP", "unauthorisedError");
        onMobileUpdateError(str != null ? str : "");
    }

    @Override
    public final void onMobileUpdated(UpdateMobileNumber updateMobileNumber, String str) {
        Intrinsics.checkNotNullParameter(str, "number");
        MutableLiveData<UpdateMobileNumber> liveData = this.updateMobileResult;
        if (liveData != null) {
            liveData.setValue(updateMobileNumber);
        }
        // mobileNumber takes the number passed with the result, after the result itself is
        // published.
        this.mobileNumber = str;
        this.mobileUpdateLoading.setValue(Boolean.TRUE);
        this.mobileUpdateFailed.setValue(Boolean.FALSE);
    }

    @Override
    public final void onMobileUpdateError(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // errorMessage is written before mobileUpdateFailed turns true, so an observer of that
        // flag reads the new message.
        this.errorMessage = str;
        this.mobileUpdateFailed.setValue(Boolean.TRUE);
        this.mobileUpdateLoading.setValue(Boolean.FALSE);
    }
}
