/*
 * Drives a change-mobile-number flow: OTP, user-verification and mobile-update requests go out
 * through Login and ProfileNetworkAPI, with this ViewModel passed as both result listener and
 * error callback. Each callback turns its outcome into LiveData values that a screen observes.
 * Success and failure flags are set as opposite pairs, and any message field is written before the
 * flag that announces it. Callbacks call setValue, so they must arrive on the main thread.
 */
package com.telsanor.barbeque.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telsanor.barbeque.model.GenerateOTP
import com.telsanor.barbeque.model.UpdateMobileBody
import com.telsanor.barbeque.model.UpdateMobileNumber
import com.telsanor.barbeque.model.VerifyUser
import com.telsanor.barbeque.network.Login
import com.telsanor.barbeque.network.ProfileNetworkAPI
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.OtpRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.VerifyUserBody
import com.telsanor.barbeque.sharedcode.Listeners.OTPsentListener
import com.telsanor.barbeque.sharedcode.Listeners.UpdateMobileListener
import com.telsanor.barbeque.sharedcode.Listeners.VerifyUserListener

class UpdateMobileViewModel: ViewModel(), OTPsentListener, ApiErrorCallback, UpdateMobileListener, VerifyUserListener {
    var current_isd_code: String = "91"
    var generateOTP: MutableLiveData<GenerateOTP>? = MutableLiveData<GenerateOTP>()

    /**
     * Must be set by onUserVerifyFailed(message) before anything reads it, otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var updateStatusMessage: String
    var validationError: MutableLiveData<Boolean> = MutableLiveData()
    var onOTPSentSuccess: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var onOTPSentFailed: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    var errorMessage: String = ""
    var otp_id: MutableLiveData<String> = MutableLiveData<String>()
    var maxLength: Int = 20

    var onMobileUpdateSuccess: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var onMobileUpdateFailed: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var userUpdatedData: MutableLiveData<UpdateMobileNumber>? = MutableLiveData()
    lateinit var updatedMobile: String

    var isExistingUser: MutableLiveData<Boolean>? = MutableLiveData()

    /**
     * Seeds every flag with false and otp_id with an empty string, so observers get a definite
     * value at once instead of null.
     */
    init {
        onOTPSentFailed.value = false
        onOTPSentSuccess.value = false
        validationError.value = false
        onMobileUpdateSuccess.value = false
        onMobileUpdateFailed.value = false
        otp_id.value = ""
    }

    fun sendOTP(otpRequestBody: OtpRequestBody) {
        Login.generateOTP(this, otpRequestBody, this)
    }

    override fun onOtpSentSuccess(generateOTP: GenerateOTP?) {
        if(this.generateOTP != null)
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

    override fun otpValidationError(message: String) {
        // The message is stored before the flag flips, so an observer reacting to validationError
        // reads the new text.
        errorMessage = message
        validationError.value = true

    }

    /**
     * Network and unauthorised errors are logged and reported as a failed update with their
     * message, so the screen stops waiting.
     */
    override fun networkError(message: String?) {
        Log.d("On OTPP", "networkError" )
        onUserVerifyFailed(message.orEmpty())
    }

    override fun unauthorisedError(message: String?) {
        Log.d("On OTPP", "unauthorisedError" )
        onUserVerifyFailed(message.orEmpty())
    }

    fun updateMobileNumber(updateMobileBody: UpdateMobileBody) {
        ProfileNetworkAPI.updateMobileNumber(updateMobileBody, this, this)

    }


    /**
     * Keeps the number passed in, then raises the success flag. updatedMobile is lateinit and
     * throws if it is read before this runs.
     */
    override fun onMobileUpdated(updateMobileNumber: UpdateMobileNumber?, number: String) {
        if(this.userUpdatedData != null)
            this.userUpdatedData?.value = updateMobileNumber
        updatedMobile=number
        onMobileUpdateSuccess.value = true
        onMobileUpdateFailed.value = false
    }

    override fun onUserVerifyFailed(message: String) {
        updateStatusMessage = message
        onMobileUpdateFailed.value = true
        onMobileUpdateSuccess.value = false
    }

    override fun onUserVerified(verifyUser: VerifyUser?) {
        if(isExistingUser != null)
            isExistingUser?.value = true
    }

    /**
     * Unlike the overload that takes a message, this one only marks the user as not existing and
     * leaves the update flags alone.
     */
    override fun onUserVerifyFailed() {
        if(isExistingUser != null)
            isExistingUser?.value = false
    }

    /**
     * A validation error is treated the same as a failed verification, and its message is dropped.
     */
    override fun onValidationError(message: String) {
        if(isExistingUser != null)
            isExistingUser?.value = false
    }

    fun verifyUser(verifyUserRequestBody: VerifyUserBody) {
        // The outcome is reported on isExistingUser: true through onUserVerified, and false on
        // failure or validation error.
        Login.verifyUser(this, verifyUserRequestBody, this)
    }

}
