/*
 * Calls the referral-code verification endpoint through the nullable LoginAPI and reports the
 * result to a VerifyReferralCodeListener. The request runs in the caller's coroutine context. The
 * result is then handled on the main dispatcher, where a 200 response gives a success callback
 * with the uId and any other outcome gives a failure callback.
 */
package com.telsanor.barbeque.network

import android.util.Log

import java.io.IOException

import com.telsanor.barbeque.model.VerifyReferralCode
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.LoginAPI
import com.telsanor.barbeque.sharedcode.Listeners.VerifyReferralCodeListener
import com.telsanor.barbeque.util.ApiError
import com.telsanor.barbeque.util.helpers.CommonUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.Response

class VerifyReferralCodeCoroutine(
    private val api: LoginAPI?,
    private val referralCode: String,
    private val verifyReferralCodeListener: VerifyReferralCodeListener,
    private val apiErrorCallback: ApiErrorCallback
) {

    suspend operator fun invoke() {
        // A null api or a network failure leaves the response null, which is reported as a failure.
        val response: Response<VerifyReferralCode>? = try {
            // Only IOException is caught here, so any other exception thrown by the call
            // propagates out of invoke before the main-dispatcher block runs.
            api?.verifyReferralCode(referralCode)
        } catch (e: IOException) {
            Log.d(TAG, "verifyReferralCode IOException")
            null
        }

        withContext(Dispatchers.Main) {
            try {
                when {
                    response?.code() == 200 -> {
                        Log.d(TAG, "Referral code verify Success")
                        // A missing body or uId becomes the string "null" through toString, so
                        // every 200 response is reported as a success.
                        verifyReferralCodeListener.onReferralSuccess(response.body()?.uId.toString())
                    }
                    // No response at all has no error body to parse, so no message is passed.
                    response == null -> verifyReferralCodeListener.onReferralFailed("")
                    else -> {
                        Log.d(TAG, "Referral code verify Failed")
                        // Every other non-200 result is parsed as a JSON error body here.
                        val jsonObject = JSONObject(response?.errorBody()?.string())
                        verifyReferralCodeListener.onReferralFailed(
                            CommonUtils.validateErrorBody(
                                jsonObject
                            )
                        )
                    }
                }
            } catch (e: HttpException) {
                // An HttpException raised while handling the response goes to ApiError together
                // with the error callback, and the listener is not told.
                Log.d(TAG, "verifyOTP HttpException")
                ApiError.onAPIErrorOccured(e, apiErrorCallback)
            }
        }
    }

}
