/*
 * Sends a VerifyUserBody to the user-verification endpoint and routes the outcome either to a
 * VerifyUserListener or, for unexpected statuses, to the ApiErrorCallback. The request runs in the
 * caller's coroutine context, and a null api or an IOException leaves the response null. Handling
 * then switches to the main dispatcher and branches on the HTTP status code.
 */
package com.telsanor.barbeque.network

import android.util.Log

import java.io.IOException

import com.telsanor.barbeque.model.VerifyUser
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.LoginAPI
import com.telsanor.barbeque.sharedcode.Interfaces.VerifyUserBody
import com.telsanor.barbeque.sharedcode.Listeners.VerifyUserListener
import com.telsanor.barbeque.util.ApiError
import com.telsanor.barbeque.util.helpers.CommonUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.Response

class VerifyUserCoroutine(
    private val api: LoginAPI?,
    private val verifyUserBody: VerifyUserBody,
    private val verifyUserListener: VerifyUserListener,
    private val apiErrorCallback: ApiErrorCallback
) {

    suspend operator fun invoke() {
        val response: Response<VerifyUser>? = try {
            api?.verifyUser(verifyUserBody)
        } catch (e: IOException) {
            Log.d(TAG, "verifyUser IOException")
            null
        }

        withContext(Dispatchers.Main) {
            try {
                when {
                    response?.code() == 200 -> {
                        when {
                            // A 200 counts as verified only when the body reports existingUser as
                            // true, so a false flag or a missing body goes to onUserVerifyFailed
                            // instead.
                            response.body()?.existingUser == true -> {
                                verifyUserListener.onUserVerified(response.body())
                                Log.d(TAG, "verifyUser Success")
                            }
                            else -> {
                                verifyUserListener.onUserVerifyFailed()
                                Log.d(TAG, "verifyUser Failed")
                            }
                        }
                    }
                    response?.code() == 400 -> {
                        // A 400 is treated as a validation error, and its JSON error body is
                        // turned into a message by CommonUtils.validateErrorBody.
                        val jsonObject = JSONObject(response.errorBody()?.string())
                        verifyUserListener.onValidationError(
                            CommonUtils.validateErrorBody(
                                jsonObject
                            )
                        )
                        Log.d(TAG, "verifyUser Validation Error")
                    }
                    else -> {
                        Log.d(TAG, "verifyUser Null")
                        // Any other status, such as 500, is thrown as an HttpException so that the
                        // catch below forwards it to ApiError, while a null response only reports
                        // a plain verify failure.
                        if (response != null) throw HttpException(response) else verifyUserListener.onUserVerifyFailed()
                    }
                }
            } catch (e: HttpException) {
                Log.d(TAG, "verifyUser HttpException")
                ApiError.onAPIErrorOccured(e, apiErrorCallback)
            }
        }
    }

}
