package app.callbacks;

import com.telsanor.barbeque.model.GenerateOTP;

/** Result of an OTP request for a new mobile number (app.viewmodel.MobileVerificationViewModel). */
public interface OtpFocusCallback {
    void onOtpGenerated(GenerateOTP generateOTP);

    void onOtpRequestFailed();

    void onOtpError(String message);
}
