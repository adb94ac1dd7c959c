/*
 * Posts a social-login request through the given LoginAPI and, on the main thread, reports the
 * outcome to a SocialLoginApiListener. Only status 200 counts as success, and the listener then
 * receives the response body together with the request body that produced it. Every other status
 * yields socialLoginApiFailed, including a null api, which leaves the status null. A Retrofit
 * HttpException raised during handling is passed to ApiError with the caller's callback.
 */
package com.telsanor.barbeque.network

import android.util.Log
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.LoginAPI
import com.telsanor.barbeque.sharedcode.Interfaces.SocialLoginBody
import com.telsanor.barbeque.sharedcode.Listeners.SocialLoginApiListener
import com.telsanor.barbeque.util.ApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

suspend fun socialLogin(
    api: LoginAPI?,
    socialLoginBody: SocialLoginBody,
    socialLoginApiListener: SocialLoginApiListener,
    apiErrorCallback: ApiErrorCallback
) {
    val socialLoginAPI = api?.socialLogin(socialLoginBody)

    withContext(Dispatchers.Main) {
        try {
            val socialLoginResponse = socialLoginAPI?.code()
            if (socialLoginResponse == 200) {
                Log.d(Login.TAG, "socialLogin Success" + socialLoginAPI?.body()?.newUser)
                Log.d(Login.TAG, "socialLogin Success")

                socialLoginApiListener.socialLoginApiSuccess(socialLoginAPI?.body(), socialLoginBody)
            } else {
                Log.d(Login.TAG, "socialLogin Failed" + socialLoginAPI?.code())
                socialLoginApiListener.socialLoginApiFailed()
            }
        } catch (HttpException: HttpException) {
            Log.d(Login.TAG, "verifyOTP HttpException")
            ApiError.onAPIErrorOccured(HttpException, apiErrorCallback)
        }
    }
}
