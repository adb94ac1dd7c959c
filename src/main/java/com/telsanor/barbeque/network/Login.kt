/*
 * Sends the app's login and sign-up HTTP requests and reports each result to a caller-supplied
 * listener. Most methods build a LoginAPI service from InjectorUtils, launch a coroutine on a
 * background dispatcher, make the call there, then switch to Dispatchers.Main to call the
 * listener's success or failure method. getInstagramData instead uses Retrofit's enqueue callback
 * on a separate Instagram Retrofit instance. Each call creates its own coroutine scope and keeps
 * no reference to it, so nothing here can cancel a request that is in flight. HttpException is
 * passed to ApiError together with the caller's ApiErrorCallback.
 */
package com.telsanor.barbeque.network

import android.util.Log

import com.telsanor.barbeque.model.EmailGenerateOTPRequestBody
import com.telsanor.barbeque.model.InstagramUserInfo
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.InstagramUserDetailsAPI
import com.telsanor.barbeque.sharedcode.Interfaces.LoginAPI
import com.telsanor.barbeque.sharedcode.Interfaces.LoginBody
import com.telsanor.barbeque.sharedcode.Interfaces.OtpRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.RegisterUserBody
import com.telsanor.barbeque.sharedcode.Interfaces.SocialLoginBody
import com.telsanor.barbeque.sharedcode.Interfaces.VerifyOTPBody
import com.telsanor.barbeque.sharedcode.Interfaces.VerifyUserBody
import com.telsanor.barbeque.sharedcode.Listeners.NormalLoginListener
import com.telsanor.barbeque.sharedcode.Listeners.OTPsentListener
import com.telsanor.barbeque.sharedcode.Listeners.OTPverifyListener
import com.telsanor.barbeque.sharedcode.Listeners.RegisterAPIListener
import com.telsanor.barbeque.sharedcode.Listeners.SocialLoginApiListener
import com.telsanor.barbeque.sharedcode.Listeners.SocialLoginListener
import com.telsanor.barbeque.sharedcode.Listeners.VerifyReferralCodeListener
import com.telsanor.barbeque.sharedcode.Listeners.VerifyUserListener
import com.telsanor.barbeque.util.ApiError
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.di.InjectorUtils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.IOException

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

object Login {
    /**
     * Fully qualified class name, used as the log tag by every method except registerUser's first
     * log line.
     */
    private val TAG = Login::class.java.name
    /**
     * If the Instagram Retrofit instance is null, the safe-call chain stops and the listener is
     * never called. For a non-2xx reply, Retrofit's body() is null, so the listener then gets
     * null. A transport failure is only logged, and the listener hears nothing.
     */
    fun getInstagramData(token: String, listener: SocialLoginListener) {
        InjectorUtils.getRetrofitInstagramInstance()?.create(
            InstagramUserDetailsAPI::class.java
        )?.getUserDetails(token)?.enqueue(object : Callback<InstagramUserInfo> {
            override fun onResponse(call: Call<InstagramUserInfo>, response: Response<InstagramUserInfo>) {
                listener.onInstagramUserInfo(response.body())
            }

            override fun onFailure(call: Call<InstagramUserInfo>, t: Throwable) {
                Log.e(TAG, "getInstagramData Failed", t)
            }
        })
    }

    /**
     * Phone OTP overload. Unlike the other methods, it separates status codes: exactly 200 is
     * success, 400 is a validation error parsed from the error body, and any other code is
     * failure.
     */
    fun generateOTP(otpStateListenr: OTPsentListener, otpRequestBody: OtpRequestBody,
                    apiErrorCallback: ApiErrorCallback) {
        val api = InjectorUtils.getRetrofitInstance()?.create(LoginAPI::class.java)
        // The SupervisorJob scope runs on Dispatchers.Default. It is not stored anywhere, so the
        // coroutine runs to completion whatever happens to the caller.
        val job = SupervisorJob()
        val uiScope = CoroutineScope(Dispatchers.Default + job)
        uiScope.launch {
            // The request runs before the try below, which wraps only the main-thread handling of
            // the response. A network failure leaves the response null.
            val response = try {
                api?.generateOTP(otpRequestBody)
            } catch (e: IOException) {
                Log.e(TAG, "generateOTP IOException", e)
                null
            }
            val handler = CoroutineExceptionHandler { _, exception ->
                Log.e(TAG, "CoroutineExceptionHandler", exception)
            }
            // runs in UI thread
            withContext(Dispatchers.Main) {
                try {
                    // The response is null when the IOException branch above returned null or when
                    // the API could not be created. Both cases fall through to the else branch and
                    // report failure.
                    if (response?.code() != null) {
                        when (response?.code()) {
                            // Only the exact code 200 succeeds here; a 201 or 204 reply goes to
                            // the else branch as a failure.
                            200 -> {
                                Log.d(TAG, "generateOTP Success")
                                otpStateListenr?.onOtpSentSuccess(response.body())
                            }
                            400 -> {
                                // The raw error body string becomes a JSONObject.
                                // CommonUtils.validateErrorBody turns that object into the value
                                // passed to otpValidationError.
                                val jObjError = JSONObject(response?.errorBody()?.string())
                                otpStateListenr?.otpValidationError(
                                    CommonUtils.validateErrorBody(
                                        jObjError
                                    )
                                )
                                Log.d(TAG, "generateOTP Validation Error")
                            }
                            else -> {
                                Log.d(TAG, "generateOTP Failed")
                                otpStateListenr?.onOtpSentFailed()
                            }
                        }
                    } else {
                        Log.d(TAG, "generateOTP Failed")
                        otpStateListenr?.onOtpSentFailed()
                    }
                } catch (e: HttpException) {
                    Log.d(TAG, "generateOTP HttpException")
                    ApiError.onAPIErrorOccured(e, apiErrorCallback)
                }
            }
        }
    }

    /**
     * Email OTP overload. Any 2xx counts as success because isSuccessful covers 200 to 299, so a
     * 201 succeeds here but fails in the phone overload above. A 400 reply only calls
     * onOtpSentFailed, with no error-body parsing.
     */
    fun generateOTP(otpStateListenr: OTPsentListener, otpRequestBody: EmailGenerateOTPRequestBody,
                    apiErrorCallback: ApiErrorCallback) {
        val api = InjectorUtils.getRetrofitInstance()?.create(LoginAPI::class.java)
        // The call and both catch blocks run on Dispatchers.IO. Only the listener calls switch to
        // Main.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = api?.generateOTP(otpRequestBody)
                withContext(Dispatchers.Main) {
                    if (response != null && response.isSuccessful) {
                        otpStateListenr.onOtpSentSuccess(response.body())
                    } else {
                        otpStateListenr.onOtpSentFailed()
                    }
                }
            } catch (e: HttpException) {
                ApiError.onAPIErrorOccured(e, apiErrorCallback)
            } catch (e: IOException) {
                withContext(Dispatchers.Main) { otpStateListenr.onOtpSentFailed() }
            }
        }
    }

    /**
     * Same flow as the email OTP overload: a 2xx reply passes the body to onVerifyUserSuccess. A
     * non-2xx reply, a null API or an IOException calls onVerifyUserFailed.
     */
    fun verifyUser(verifyUserListener: VerifyUserListener, verifyUserBody: VerifyUserBody,
                   apiErrorCallback: ApiErrorCallback) {
        val api = InjectorUtils.getRetrofitInstance()?.create(LoginAPI::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = api?.verifyUser(verifyUserBody)
                withContext(Dispatchers.Main) {
                    if (response != null && response.isSuccessful) {
                        verifyUserListener.onVerifyUserSuccess(response.body())
                    } else {
                        verifyUserListener.onVerifyUserFailed()
                    }
                }
            } catch (e: HttpException) {
                ApiError.onAPIErrorOccured(e, apiErrorCallback)
            } catch (e: IOException) {
                withContext(Dispatchers.Main) { verifyUserListener.onVerifyUserFailed() }
            }
        }
    }

    /**
     * Same flow as verifyUser, with onRegisterSuccess and onRegisterFailed as the listener
     * outcomes.
     */
    fun registerUser(registerAPIListener: RegisterAPIListener, registerUserBody: RegisterUserBody,
                     apiErrorCallback: ApiErrorCallback) {
        // Logs the request's referral_code at debug level under a literal tag rather than TAG,
        // before any network work begins.
        Log.d("Codeee","::"+registerUserBody.referral_code)
        val api = InjectorUtils.getRetrofitInstance()?.create(LoginAPI::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = api?.registerUser(registerUserBody)
                withContext(Dispatchers.Main) {
                    if (response != null && response.isSuccessful) {
                        registerAPIListener.onRegisterSuccess(response.body())
                    } else {
                        registerAPIListener.onRegisterFailed()
                    }
                }
            } catch (e: HttpException) {
                ApiError.onAPIErrorOccured(e, apiErrorCallback)
            } catch (e: IOException) {
                withContext(Dispatchers.Main) { registerAPIListener.onRegisterFailed() }
            }
        }
    }

    /**
     * Same flow as verifyUser: a 2xx reply passes the body to onOtpVerifySuccess, and every other
     * outcome except HttpException ends in onOtpVerifyFailed.
     */
    fun verifyOTP(otPverifyListener: OTPverifyListener, verifyOTPBody: VerifyOTPBody,
                  apiErrorCallback: ApiErrorCallback) {
        val api = InjectorUtils.getRetrofitInstance()?.create(LoginAPI::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = api?.verifyOTP(verifyOTPBody)
                withContext(Dispatchers.Main) {
                    if (response != null && response.isSuccessful) {
                        otPverifyListener.onOtpVerifySuccess(response.body())
                    } else {
                        otPverifyListener.onOtpVerifyFailed()
                    }
                }
            } catch (e: HttpException) {
                ApiError.onAPIErrorOccured(e, apiErrorCallback)
            } catch (e: IOException) {
                withContext(Dispatchers.Main) { otPverifyListener.onOtpVerifyFailed() }
            }
        }
    }

    /**
     * Same flow as verifyUser, with onLoginSuccess and onLoginFailed as the listener outcomes.
     */
    fun login(normalLoginListener: NormalLoginListener, loginBody: LoginBody, apiErrorCallback: ApiErrorCallback) {
        val api = InjectorUtils.getRetrofitInstance()?.create(LoginAPI::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = api?.login(loginBody)
                withContext(Dispatchers.Main) {
                    if (response != null && response.isSuccessful) {
                        normalLoginListener.onLoginSuccess(response.body())
                    } else {
                        normalLoginListener.onLoginFailed()
                    }
                }
            } catch (e: HttpException) {
                ApiError.onAPIErrorOccured(e, apiErrorCallback)
            } catch (e: IOException) {
                withContext(Dispatchers.Main) { normalLoginListener.onLoginFailed() }
            }
        }
    }

    /**
     * Same flow as verifyUser, with onSocialLoginSuccess and onSocialLoginFailed as the listener
     * outcomes. Here the request body comes before the listener in the parameter list, unlike the
     * sibling methods.
     */
    fun socialLogin(socialLoginBody: SocialLoginBody,
                    socialLoginApiListener: SocialLoginApiListener,
                    apiErrorCallback: ApiErrorCallback) {
        val api = InjectorUtils.getRetrofitInstance()?.create(LoginAPI::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = api?.socialLogin(socialLoginBody)
                withContext(Dispatchers.Main) {
                    if (response != null && response.isSuccessful) {
                        socialLoginApiListener.onSocialLoginSuccess(response.body())
                    } else {
                        socialLoginApiListener.onSocialLoginFailed()
                    }
                }
            } catch (e: HttpException) {
                ApiError.onAPIErrorOccured(e, apiErrorCallback)
            } catch (e: IOException) {
                withContext(Dispatchers.Main) { socialLoginApiListener.onSocialLoginFailed() }
            }
        }
    }

    /**
     * The code string is passed to verifyReferralCode unchanged. onReferralCodeInvalid covers
     * every non-2xx reply, a null API and an IOException. A network outage therefore reaches the
     * listener as an invalid code.
     */
    fun verifyReferralCode(referralCode: String, verifyReferralCodeListener: VerifyReferralCodeListener,
                           apiErrorCallback: ApiErrorCallback) {
        val api = InjectorUtils.getRetrofitInstance()?.create(LoginAPI::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = api?.verifyReferralCode(referralCode)
                withContext(Dispatchers.Main) {
                    if (response != null && response.isSuccessful) {
                        verifyReferralCodeListener.onReferralCodeVerified(response.body())
                    } else {
                        verifyReferralCodeListener.onReferralCodeInvalid()
                    }
                }
            } catch (e: HttpException) {
                ApiError.onAPIErrorOccured(e, apiErrorCallback)
            } catch (e: IOException) {
                // The same invalid callback as a rejected code, so the listener cannot tell a
                // network failure from a server rejection.
                withContext(Dispatchers.Main) { verifyReferralCodeListener.onReferralCodeInvalid() }
            }
        }
    }
}
