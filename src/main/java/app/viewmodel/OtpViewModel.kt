package app.viewmodel

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telsanor.barbeque.model.GenerateOTP
import com.telsanor.barbeque.model.UpdateEmailResponse
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.UpdateEmailListener

/**
 * State of the profile's email-change sheet (observers.UpdateEmailBottomSheet): the email OTP
 * request (LoginRepository.generateEmailOTP) and the email update (LoginRepository.updateEmail).
 * numberExists goes true whenever a request has its answer, which closes the sheet's progress
 * dialog; otpVerified goes true once the new email is saved.
 */
class OtpViewModel : ViewModel(), OtpFocusCallback, ApiErrorCallback, UpdateEmailListener {

    /** A retrieved SMS, as the consent screen hands it back. */
    class SmsMessage(val intentExtra: Intent?)

    val otpSent = MutableLiveData<Boolean>()
    val otpSendFailed = MutableLiveData<Boolean>()
    val generatedOtp: MutableLiveData<GenerateOTP>? = MutableLiveData()
    val numberExists = MutableLiveData<Boolean>()
    val otpVerified = MutableLiveData<Boolean>()
    val smsRetrieved = MutableLiveData<SmsMessage>()

    /** The email the last update saved, and the server's answer to it. */
    var updatedEmail: String? = null
    val updateEmailResponse: MutableLiveData<UpdateEmailResponse?>? = MutableLiveData()

    /** The server's message for the last refused request. */
    private var statusMessage: String = ""

    fun getStatusMessage(): String = statusMessage

    override fun onOtpGenerated(otp: GenerateOTP?) {
        // The result is posted before otpSent, so the sent observer reads it.
        generatedOtp?.value = otp
        numberExists.value = true
        otpSendFailed.value = false
        otpSent.value = true
    }

    override fun onOtpSendFailed() {
        numberExists.value = true
        otpSent.value = false
        otpSendFailed.value = true
    }

    override fun onErrorMessage(message: String) {
        statusMessage = message
        numberExists.value = true
    }

    override fun onEmailUpdated(updateEmailResponse: UpdateEmailResponse?, email: String?) {
        updatedEmail = email
        this.updateEmailResponse?.value = updateEmailResponse
        numberExists.value = true
        otpVerified.value = true
    }

    override fun onEmailVerifyFailed(failedResponse: String?) {
        statusMessage = failedResponse ?: ""
        numberExists.value = true
        otpVerified.value = false
    }

    override fun networkError(message: String?) {
        Log.d("OtpViewModel", "networkError")
    }

    override fun unauthorisedError(message: String?) {
        Log.d("OtpViewModel", "unauthorisedError")
    }
}
