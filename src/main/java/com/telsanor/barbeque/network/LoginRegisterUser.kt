/*
 * Sends a registration request through the given LoginAPI and, on the main thread, turns its HTTP
 * status into RegisterAPIListener callbacks. A 200 reply first notifies the listener with the
 * parsed RegisterUser. It then stores the access token through UserManager, and saves the current
 * time, expiry, refresh token and access token through SessionManager under the app context. Any
 * other status, including the null status from a null api, reports failure, and a Retrofit
 * HttpException raised while handling goes to ApiError with the caller's callback.
 */
package com.telsanor.barbeque.network

import android.util.Log
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.RegisterUser
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.LoginAPI
import com.telsanor.barbeque.sharedcode.Interfaces.RegisterUserBody
import com.telsanor.barbeque.sharedcode.Listeners.RegisterAPIListener
import com.telsanor.barbeque.sharedcode.SessionManager
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.ApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

suspend fun registerUser(
    api: LoginAPI?,
    registerUserBody: RegisterUserBody,
    registerAPIListener: RegisterAPIListener,
    apiErrorCallback: ApiErrorCallback
) {
    // The request runs on the caller's dispatcher before the switch to Main, so any exception it
    // throws is outside the try below and reaches the caller.
    val registerUserAPI = api?.registerUser(registerUserBody)
    withContext(Dispatchers.Main) {
        try {
            val registerResponse = registerUserAPI?.code()
            when (registerResponse) {
                200 -> {
                    // The listener runs before the session values below are written, so any code
                    // it triggers that reads SessionManager still sees the previous tokens and
                    // times.
                    registerAPIListener.onRegisterverSuccess(
                        registerUserAPI?.body() as RegisterUser?
                    )
                    // UserManager receives the token with the "Bearer " prefix already attached,
                    // while the session copy saved below holds the bare token.
                    UserManager.instance.encryptAccessToken("Bearer ${(registerUserAPI?.body() as RegisterUser?)?.accessToken}")

                    // The value is stored in whole seconds and truncated, so 5_500 ms becomes 5.
                    SessionManager.getInstance(MainApplication.appContext).setCurrentTimeInSeconds(
                        MainApplication.appContext,
                        "current_time",
                        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                    )

                    SessionManager.getInstance(MainApplication.appContext).setExpiryTime(
                        MainApplication.appContext,
                        "expiry_time",
                        (registerUserAPI?.body() as RegisterUser?)?.expiresIn
                    )

                    SessionManager.getInstance(MainApplication.appContext).setRefreshToken(
                        MainApplication.appContext,
                        "refresh_token",
                        (registerUserAPI?.body() as RegisterUser?)?.refreshToken
                    )

                    SessionManager.getInstance(MainApplication.appContext).setAccessToken(
                        MainApplication.appContext,
                        "Access_Token ",
                        (registerUserAPI?.body() as RegisterUser?)?.accessToken
                    )
                }

                400 -> {
                    Log.d(Login.TAG, "registerUser Validation Error")
                    registerAPIListener.onRegisterverFailed()
                }

                else -> {
                    registerAPIListener.onRegisterverFailed()
                }
            }
            Log.d(
                Login.TAG,
                "registerUser Success"
            )
        } catch (HttpException: HttpException) {
            Log.d(Login.TAG, "registerUser HttpException")
            ApiError.onAPIErrorOccured(HttpException, apiErrorCallback)
        }
    }
}
