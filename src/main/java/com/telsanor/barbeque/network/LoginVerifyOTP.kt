/*
 * Submits an OTP for verification through the given LoginAPI and reports the result to an
 * OTPverifyListener on the main thread. The response body is read before the switch to Main and
 * the status code after it, both from one call. Status 200 passes the original request body and
 * the response body to onOtpVerified. Any other status, or a null api, calls onOtpVerifyFailed,
 * and an HttpException goes to ApiError.
 */
package com.telsanor.barbeque.network

import android.util.Log
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.LoginAPI
import com.telsanor.barbeque.sharedcode.Interfaces.VerifyOTPBody
import com.telsanor.barbeque.sharedcode.Listeners.OTPverifyListener
import com.telsanor.barbeque.util.ApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

suspend fun verifyOTP(api: LoginAPI?, verifyOTPBody: VerifyOTPBody, otPverifyListener: OTPverifyListener, apiErrorCallback: ApiErrorCallback) {
    // This single call supplies both the body handed to the listener and the status code.
    val verifyOTPCall = api?.verifyOTP(verifyOTPBody)
    val verifyOTPResponse = verifyOTPCall?.body()
    withContext(Dispatchers.Main) {
        try {
            // The status code is read from the same response
            val verifyOTP = verifyOTPCall
            val verifyResponse = verifyOTP?.code()

            if (verifyResponse == 200) {
                Log.d(Login.TAG, "verifyOTP Success")
                otPverifyListener.onOtpVerified(verifyOTPBody, verifyOTPResponse)
            } else {
                otPverifyListener.onOtpVerifyFailed()
            }
        } catch (HttpException: HttpException) {
            Log.d(Login.TAG, "verifyOTP HttpException")
            ApiError.onAPIErrorOccured(HttpException, apiErrorCallback)
        }
    }
}
