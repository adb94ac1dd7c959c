package app.callbacks;

import com.telsanor.barbeque.model.VerifyUser;

/** Result of checking the OTP entered for a new mobile number (app.viewmodel.MobileVerificationViewModel). */
public interface OtpCallback {
    void onOtpVerified(VerifyUser verifyUser);

    void onOtpVerifyFailed(String message);

    void onOtpFocusLost();
}
