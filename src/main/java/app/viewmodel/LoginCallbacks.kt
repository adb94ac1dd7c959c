package app.viewmodel

import com.telsanor.barbeque.model.GenerateOTP
import com.telsanor.barbeque.model.LoginUser
import com.telsanor.barbeque.model.RegisterUser
import com.telsanor.barbeque.model.SocialLogin
import com.telsanor.barbeque.model.VerifyOTP
import com.telsanor.barbeque.model.VerifyUser
import com.telsanor.barbeque.sharedcode.Interfaces.SocialLoginBody
import com.telsanor.barbeque.sharedcode.Interfaces.VerifyOTPBody

/** Result of POST register (app.network.RegisterUserCoroutine). */
interface RegisterCallback {
    fun onRegisterSuccess(user: RegisterUser?)
    fun onRegisterFailed(message: String)
}

/** Result of POST generate-otp (app.network.LoginRepository.generateOTP / generateEmailOTP). */
interface OtpFocusCallback {
    fun onOtpGenerated(otp: GenerateOTP?)
    fun onOtpSendFailed()
    fun onErrorMessage(message: String)
}

/** Result of POST verify-user (app.network.LoginRepository.verifyUser). */
interface UserVerifyCallback {
    fun onUserVerified(user: VerifyUser?)
    fun onUserVerifyFinished()
    fun onVerifyError(message: String)
}

/** Result of POST verifyotp (app.network.LoginRepository.verifyOTP). */
interface OtpVerifyCallback {
    fun onVerifyOtpResult(verifyOTPBody: VerifyOTPBody?, otp: VerifyOTP?)
    fun onVerifyOtpFailed()
}

/** Result of POST social (app.network.SocialLoginContinuation). */
interface SocialLoginCallback {
    fun onSocialLoginResult(login: SocialLogin?, socialLoginBody: SocialLoginBody)
    fun onSocialLoginError(message: String)
}

/** Result of POST login (app.network.LoginContinuation / LoginResultHandler). */
interface LoginListener {
    fun onLoginSuccess(loginData: LoginUser?)
    fun onLoginFailed()
}
