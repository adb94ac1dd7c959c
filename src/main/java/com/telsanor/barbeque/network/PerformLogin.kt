/*
 * Logs a user in through the login API and, on the main thread, either stores the returned session
 * or reports failure to the listener. An IOException during the call reports failure and returns
 * before any status handling. On status 200 with an access token, the listener is told first. Then
 * the user data, encrypted bearer token, login time, expiry, refresh and access tokens, name and
 * loyalty points are saved through the session and preference helpers. Any other status, a null
 * api or a missing token calls onLoginFailed.
 */
package com.telsanor.barbeque.network

import android.util.Log
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.LoginAPI
import com.telsanor.barbeque.sharedcode.Interfaces.LoginBody
import com.telsanor.barbeque.sharedcode.Listeners.NormalLoginListener
import com.telsanor.barbeque.sharedcode.SessionManager
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.ApiError
import com.telsanor.barbeque.util.helpers.SharedPrefsUtils
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

suspend fun performLogin(
    api: LoginAPI?,
    loginBody: LoginBody,
    normalLoginListener: NormalLoginListener,
    apiErrorCallback: ApiErrorCallback
) {
    // Only IOException is handled here, so other exceptions from the call propagate to the caller.
    val response = try {
        api?.login(loginBody)
    } catch (e: IOException) {
        Log.d(Login.TAG, "login IOException")
        withContext(Dispatchers.Main) { normalLoginListener.onLoginFailed() }
        return
    }

    withContext(Dispatchers.Main) {
        try {
            val responseStatusCode = response?.code()
            when (responseStatusCode) {
                200 -> {
                    val userResponseData = response?.body()

                    // a missing user or token reads as the text "null"
                    if(userResponseData?.accessToken.toString() != "null") {
                        // The listener runs before the stores below, so it sees the response
                        // before UserManager and SessionManager hold the new session.
                        normalLoginListener.onLoginSuccess(userResponseData!!)
                        UserManager.getInstance().userData = userResponseData
                        // The token is stored with its scheme, e.g. abc becomes "Bearer abc"
                        // before encryption.
                        UserManager.getInstance().encryptAccessToken("Bearer ${userResponseData.accessToken}")
                        // Login time is saved in whole seconds, e.g. 1,700,000,000,500 ms becomes
                        // 1,700,000,000.
                        SessionManager.getInstance(MainApplication.appContext).setCurrentTimeInSeconds(MainApplication.appContext, "current_time", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
                        SessionManager.getInstance(MainApplication.appContext).setExpiryTime(MainApplication.appContext, "expiry_time", userResponseData.expiresIn)
                        SessionManager.getInstance(MainApplication.appContext).setRefreshToken(MainApplication.appContext, "refresh_token", userResponseData.refreshToken)
                        SessionManager.getInstance(MainApplication.appContext).setAccessToken(MainApplication.appContext, "Access_Token ", userResponseData.accessToken)
                        SharedPrefsUtils.setStringPreference(MainApplication.appContext, "user_name", userResponseData.name)
                        SharedPrefsUtils.setStringPreference(MainApplication.appContext, "barbeque_points", userResponseData.loyaltyPoints.toString())

                    } else {
                        normalLoginListener.onLoginFailed()
                    }
                }
                else -> {
                    // Any non-200 code lands here, and so does the null code from a null api.
                    normalLoginListener.onLoginFailed()
                }
            }
            Log.d(Login.TAG, "login Success")

        } catch (e: HttpException) {
            Log.d(Login.TAG, "login HttpException")
            ApiError.onAPIErrorOccured(e, apiErrorCallback)
        }
    }
}
