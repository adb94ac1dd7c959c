/*
 * Requests an email OTP through the login API and reports the result to an OTP listener on the
 * main thread. An HttpException from the call goes to the shared API error handler and ends the
 * function, while an IOException leaves a null response. The status code then picks one listener
 * path: 200 hands over the body, 400 turns the JSON error body into a validation message, and any
 * other outcome reports a failed send.
 */
package com.telsanor.barbeque.network

import android.util.Log
import com.telsanor.barbeque.model.EmailGenerateOTPRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.LoginAPI
import com.telsanor.barbeque.sharedcode.Listeners.OTPsentListener
import com.telsanor.barbeque.util.ApiError
import com.telsanor.barbeque.util.helpers.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException

suspend fun generateOtp(
    api: LoginAPI?,
    otpRequestBody: EmailGenerateOTPRequestBody,
    otpStateListener: OTPsentListener,
    apiErrorCallback: ApiErrorCallback
) {
    val response = try {
        api?.generateOTP(otpRequestBody)
    } catch (e: HttpException) {
        withContext(Dispatchers.Main) {
            Log.d(Login.TAG, "generateOTP HttpException")
            ApiError.onAPIErrorOccured(e, apiErrorCallback)
        }
        // Returning here keeps the listener from also being told about a missing response below.
        return
    } catch (e: IOException) {
        // A network failure leaves the response null, which ends in onOtpSentFailed below.
        null
    }

    withContext(Dispatchers.Main) {
        try {
            val responseStatusCode = response?.code()
            when (responseStatusCode) {
                200 -> {
                    Log.d(Login.TAG, "generateEmailOTP Success")
                    otpStateListener.onOtpSentSuccess(response?.body())
                }
                400 -> {
                    try {
                        val errorBody = response?.errorBody()?.string()?.run {
                            JSONObject(this)
                        }
                        // A missing error body makes the non-null assertion throw, and that, like
                        // unparsable JSON, falls to the generic message below.
                        otpStateListener.otpValidationError(CommonUtils.validateErrorBody(errorBody!!))
                        Log.d(Login.TAG, "generateEmailOTP Validation Error")
                    } catch (e: Exception) {
                        otpStateListener.otpValidationError("Error generating otp")
                    }
                }
                else -> {
                    // A null api or an IOException gives a null status code, which also lands
                    // here.
                    otpStateListener.onOtpSentFailed()
                }
            }
        } catch (e: HttpException) {
            Log.d(Login.TAG, "generateOTP HttpException")
            ApiError.onAPIErrorOccured(e, apiErrorCallback)
        }
    }
}
