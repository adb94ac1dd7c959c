/*
 * Drives an email change in two steps: sendOTP asks for a one-time password, then updateEmail
 * submits the change. The view model passes itself as the listener and the error callback, so
 * results arrive through the override methods. Those methods set paired success and failure flags
 * that a screen observes. Message fields are assigned before their flags so observers read current
 * text.
 */
package com.telsanor.barbeque.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.model.EmailGenerateOTPRequestBody
import com.telsanor.barbeque.model.GenerateOTP
import com.telsanor.barbeque.model.UpdateEmailBody
import com.telsanor.barbeque.model.UpdateEmailResponse
import com.telsanor.barbeque.network.Login
import com.telsanor.barbeque.network.ProfileNetworkAPI
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.UpdateEmailListener
import com.telsanor.barbeque.sharedcode.Listeners.OTPsentListener

class UpdateEmailFragmentViewModel : BaseViewModel(), OTPsentListener, ApiErrorCallback,
    UpdateEmailListener {
    var otp_id = MutableLiveData<String>()
    var maxLength = 20
    var onOTPSentSuccess = MutableLiveData<Boolean>()
    var onOTPSentFailed = MutableLiveData<Boolean>()
    var generateOTP: MutableLiveData<GenerateOTP>? = MutableLiveData<GenerateOTP>()
    var onEmailUpdateSuccess = MutableLiveData<Boolean>()
    var onEmailUpdateFailed = MutableLiveData<Boolean>()
    var current_isd_code: String = "91"
    var userUpdatedData: MutableLiveData<UpdateEmailResponse>? = MutableLiveData()
    var validationError = MutableLiveData<Boolean>()
    var errorMessage = ""
    lateinit var updatedEmail: String
    lateinit var updateStatusMessage: String


    /**
     * Every flag starts false and otp_id starts empty, so observers get a defined value before any
     * request.
     */
    init {
        onOTPSentFailed.value = false
        onOTPSentSuccess.value = false
        validationError.value = false
        onEmailUpdateSuccess.value = false
        onEmailUpdateFailed.value = false
        otp_id.value = ""
    }

    fun sendOTP(otpRequestBody: EmailGenerateOTPRequestBody) {
        Login.generateOTP(this, otpRequestBody, this)
    }

    fun updateEmail(updateEmailBody: UpdateEmailBody) {
        ProfileNetworkAPI.updateEmailId(updateEmailBody, this, this)
    }


    /**
     * Clearing the failure and validation flags keeps at most one outcome showing after a retry.
     */
    override fun onOtpSentSuccess(generateOTP: GenerateOTP?) {
        this.generateOTP?.value = generateOTP
        onOTPSentSuccess.value = true
        onOTPSentFailed.value = false
        validationError.value = false
    }

    override fun onOtpSentFailed() {
        onOTPSentSuccess.value = false
        onOTPSentFailed.value = true
        validationError.value = false
    }

    /**
     * errorMessage is written before the flag, so an observer reacting to true reads the new text.
     */
    override fun otpValidationError(message: String) {
        errorMessage = message
        validationError.value = true
    }

    /**
     * Both error callbacks only log and change no LiveData, so observers get no signal for these
     * errors.
     */
    override fun networkError(message: String?) {
        Log.d("On OTPP", "networkError")
    }

    override fun unauthorisedError(message: String?) {
        Log.d("On OTPP", "unauthorisedError")
    }

    /**
     * A null email becomes the string "null" through toString. updatedEmail is filled before the
     * success flag, so an observer can read it. Reading it before this callback throws, because it
     * is lateinit.
     */
    override fun onEmailUpdated(updateMobileNumber: UpdateEmailResponse?, email: String?) {
        userUpdatedData?.value = updateMobileNumber
        updatedEmail = email.toString()
        onEmailUpdateSuccess.value = true
        onEmailUpdateFailed.value = false
    }

    /**
     * updateStatusMessage is lateinit, so it can be read only after this callback has run.
     */
    override fun onEmailVerifyFailed(message: String) {
        updateStatusMessage = message
        onEmailUpdateFailed.value = true
        onEmailUpdateSuccess.value = false
    }
}
