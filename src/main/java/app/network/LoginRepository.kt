/*
 * Sends the login flow's requests (phone OTP, email OTP, OTP check, user check, email change)
 * through Retrofit and hands each result back to a caller's listener. Each method builds its API
 * from ApiClients, starts a coroutine on a background dispatcher and makes one call. It then
 * switches to Dispatchers.Main and picks a listener method by HTTP status. In the OTP methods an
 * IOException during the call becomes a null response, so it reaches the same branch as a missing
 * client; verifyUser reports it at once instead. No state is shared between calls apart from TAG;
 * each call makes its own scope, and nothing here keeps or cancels it.
 */
package app.network

import android.os.Bundle
import android.util.Log
import app.error.ApiErrorHandler
import app.viewmodel.OtpFocusCallback
import app.viewmodel.OtpVerifyCallback
import app.viewmodel.UserVerifyCallback
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.EmailGenerateOTPRequestBody
import com.telsanor.barbeque.model.UpdateEmailBody
import com.telsanor.barbeque.model.VerifyUserBody
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.LoginAPI
import com.telsanor.barbeque.sharedcode.Interfaces.OtpRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.ProfileAPI
import com.telsanor.barbeque.sharedcode.Interfaces.UpdateEmailListener
import com.telsanor.barbeque.sharedcode.Interfaces.VerifyOTPBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import network.ApiClients
import org.json.JSONObject
import retrofit2.HttpException
import java.net.HttpURLConnection

object LoginRepository {

    /**
     * Fully qualified class name, used as the tag of the status logs.
     */
    val TAG = LoginRepository::class.java.name

    fun generateOTP(
        otpStateListenr: OtpFocusCallback,
        body: OtpRequestBody?,
        apiErrorCallback: ApiErrorCallback
    ) {
        // getRetrofit may return null; the safe calls carry that null into loginAPI and then into
        // response, so no request is sent and the else branch runs.
        val service = ApiClients.getRetrofit()
        val loginAPI = service?.create(LoginAPI::class.java)

        // The Job is joined to Default so the scope has a parent job; neither is kept once the
        // method returns.
        var job = Job()
        var scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            // Only IOException becomes null here; any other exception from the call is not caught
            // and propagates out of the launched coroutine.
            val response = try {
                loginAPI?.generateOTP(body)
            } catch (e: IOException) {
                null
            }
            // Every listener call below runs on Dispatchers.Main, so listeners may update views
            // directly.
            withContext(Dispatchers.Main) t@ {
                try {
                    // A null response (no Retrofit instance) matches no branch with a code, so it
                    // falls into else.
                    when (response?.raw()?.code) {
                        HttpURLConnection.HTTP_OK -> {
                            Log.d(TAG, "generateOTP Success")
                            // Reaching this branch means response is non-null, since its code
                            // matched 200; body() itself may still be null and is passed on as is.
                            otpStateListenr.onOtpGenerated(response.body())
                        }
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            // A 400 body is parsed as JSON. The first entry of "fieldErrors" wins,
                            // and the top-level "message" is the fallback. If neither exists, or
                            // the body is not JSON, onOtpSendFailed is called instead.
                            try {
                                // errorBody().string() consumes the stream, which OkHttp allows
                                // only once, so the body is read in this one place.
                                val jObjError = JSONObject(response.errorBody()?.string())
                                // For {"fieldErrors":[{"message":"Invalid number"}],"message":"Bad
                                // request"} this yields "Invalid number". If "fieldErrors" is
                                // absent or empty, getJSONArray or getJSONObject(0) throws, and
                                // "Bad request" is used.
                                val errorMessage = try {
                                    jObjError.getJSONArray("fieldErrors")
                                        .getJSONObject(0).getString("message").toString()
                                } catch (e: Exception) {
                                    jObjError.getString("message").toString()
                                }
                                otpStateListenr.onErrorMessage(errorMessage)
                                Log.d(TAG, "generateOTP Validation Error")
                            } catch (e: Exception) {
                                otpStateListenr.onOtpSendFailed()
                            }
                        }
                        else -> {
                            Log.d(TAG, "generateOTP Failed")
                            otpStateListenr.onOtpSendFailed()
                        }
                    }
                } catch (e: HttpException) {
                    Log.d(TAG, "generateOTP HttpException")
                    // An HttpException thrown anywhere in the branch handling, listener calls
                    // included, goes to ApiErrorHandler along with the caller's callback.
                    ApiErrorHandler.handleApiError(e, apiErrorCallback)
                }
            }
        }
    }

    /*
    generate otp for email id
     */

    fun generateEmailOTP(
        otpStateListenr: OtpFocusCallback,
        body: EmailGenerateOTPRequestBody?,
        apiErrorCallback: ApiErrorCallback
    ) {
        val service = ApiClients.getRetrofit()
        val loginAPI = service?.create(LoginAPI::class.java)

        // Unlike generateOTP, the request runs on Dispatchers.IO in a scope with no explicit Job.
        var scope = CoroutineScope(Dispatchers.IO)

        scope.launch {
            val response = try {
                // Same LoginAPI method name as the phone variant, called with the email body type.
                loginAPI?.generateOTP(body)
            } catch (e: IOException) {
                null
            }
            withContext(Dispatchers.Main) t@ {
                try {
                    when (response?.raw()?.code) {
                        HttpURLConnection.HTTP_OK -> {
                            Log.d(TAG, "generateEmailOTP Success")
                            otpStateListenr.onOtpGenerated(response.body())
                        }
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            // As in the phone variant, an unparseable 400 body is caught here; this
                            // variant reports it with a fixed message.
                            try {
                                val jObjError = JSONObject(response.errorBody()?.string())
                                val errorMessage = try {
                                    jObjError.getJSONArray("fieldErrors")
                                        .getJSONObject(0).getString("message").toString()
                                } catch (e: Exception) {
                                    jObjError.getString("message").toString()
                                }
                                otpStateListenr.onErrorMessage(errorMessage)
                            Log.d(TAG, "generateEmailOTP Validation Error")
                            }
                            catch (e: Exception) {
                                otpStateListenr.onErrorMessage("Error generating otp")
                            }
                        }
                        else -> otpStateListenr.onOtpSendFailed()
                    }
                } catch (e: HttpException) {
                    Log.d(TAG, "generateOTP HttpException")
                    ApiErrorHandler.handleApiError(e, apiErrorCallback)
                }
            }
        }
    }

    fun verifyOTP(
        otPverifyListener: OtpVerifyCallback,
        body: VerifyOTPBody?,
        apiErrorCallback: ApiErrorCallback
    ) {
        // The analytics event is logged before the request is sent, so it is recorded on every
        // call whatever the result.
        val application = MainApplication.appContext
        val code = application.getString(R.string.event_code_b02a)
        val name = application.getString(R.string.event_name_b02a_otp)
        val event = application.getString(R.string.event_name_b02a_otp)
        val bundle = Bundle()
        bundle.putString(code, name)
        bundle.putString("value", name)
        MainApplication.eventLogger.logEvent(event)
        Log.d("FIREBASE_EVENTS", "setEvent: $event")

        val service = ApiClients.getRetrofit()
        val loginAPI = service?.create(LoginAPI::class.java)

        Log.d("TESTVERIFYOTP","verify otp called")
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val response = try {
                // A failed request becomes null and so ends in onVerifyOtpFailed, like a missing
                // client.
                loginAPI?.verifyOTP(body)
            } catch (e: IOException) {
                null
            }
            withContext(Dispatchers.Main) t@ {
                try {
                    when (response?.raw()?.code) {
                        HttpURLConnection.HTTP_OK -> {
                            Log.d(TAG, "verifyOTP Success")
                            // The listener gets both the body that was sent and the response body,
                            // which may be null.
                            otPverifyListener.onVerifyOtpResult(body, response.body())
                        }
                        else -> {
                            // Covers failed requests, a missing client and every status but 200,
                            // 400 included; no error text is parsed, unlike the OTP generation
                            // methods.
                            otPverifyListener.onVerifyOtpFailed()
                        }
                    }
                } catch (e: HttpException) {
                    Log.d(TAG, "verifyOTP HttpException")
                    ApiErrorHandler.handleApiError(e, apiErrorCallback)
                }
            }
        }
    }

    fun verifyUser(
        verifyUserListener: UserVerifyCallback,
        body: VerifyUserBody?,
        apiErrorCallback: ApiErrorCallback
    ) {
        val service = ApiClients.getRetrofit()
        val loginAPI = service?.create(LoginAPI::class.java)

        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val response = try {
                loginAPI?.verifyUser(body)
            } catch (e: IOException) {
                // A failed request is reported as a verify error, so the caller's progress ends.
                withContext(Dispatchers.Main) {
                    verifyUserListener.onVerifyError(MainApplication.appContext.getString(R.string.network_error))
                }
                // return@launch ends the coroutine, so the status branches below never see a
                // failed request; response can then only be null when the client is missing.
                return@launch
            }
            withContext(Dispatchers.Main) t@ {
                try {
                    when (response?.raw()?.code) {
                        HttpURLConnection.HTTP_OK -> {
                            val verifyOTPResponse = response.body()
                            // A 200 has three outcomes. existingUser true logs the existing-user
                            // event and calls onUserVerified. False logs the other event and calls
                            // onUserVerifyFinished. Null calls onUserVerifyFinished with no event.
                            if (verifyOTPResponse?.existingUser != null) {
                                if (verifyOTPResponse.existingUser!!) {
                                    val application = MainApplication.appContext
                                    var code = application.getString(R.string.event_code_a06a_exist)
                                    var name = application.getString(R.string.event_name_a06a_exist)
                                    var event = application.getString(R.string.event_name_a06a_exist)
                                    val bundle = Bundle()
                                    bundle.putString(code, name)
                                    bundle.putString("value", name)
                                    MainApplication.eventLogger.logEvent(event)
                                    Log.d("FIREBASE_EVENTS", "setEvent: $event")
                                    verifyUserListener.onUserVerified(verifyOTPResponse)
                                    Log.d(TAG, "verifyUser Success")
                                } else {
                                    val application = MainApplication.appContext
                                    var code = application.getString(R.string.event_code_a05)
                                    var name = application.getString(R.string.event_name_a05)
                                    var event = application.getString(R.string.event_name_a05)
                                    val bundle = Bundle()
                                    bundle.putString(code, name)
                                    bundle.putString("value", name)
                                    MainApplication.eventLogger.logEvent(event)
                                    Log.d("FIREBASE_EVENTS", "setEvent: $event")
                                    verifyUserListener.onUserVerifyFinished()
                                    Log.d(TAG, "verifyUser Failed")
                                }
                            } else {
                                verifyUserListener.onUserVerifyFinished()
                                Log.d(TAG, "verifyUser Failed")
                            }
                        }
                        // Parsed the same way as in generateOTP: the first "fieldErrors" message
                        // wins, and the top-level "message" is the fallback.
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            try {
                                val jObjError = JSONObject(response.errorBody()?.string())
                                val errorMessage = try {
                                    jObjError.getJSONArray("fieldErrors")
                                        .getJSONObject(0).getString("message").toString()
                                } catch (e: Exception) {
                                    jObjError.getString("message").toString()
                                }
                                verifyUserListener.onVerifyError(errorMessage)
                                Log.d(TAG, "verifyUser Validation Error")
                            } catch (e: Exception) {
                                // Unlike the else branch, an unparseable 400 body ends in
                                // onUserVerifyFinished, not onVerifyError.
                                verifyUserListener.onUserVerifyFinished()
                                Log.d(TAG, "verifyUser Failed")
                            }
                        }
                        else -> {
                            // Any status other than 200 or 400, or a null response, is reported as
                            // a verify error, as a failed request is.
                            Log.d(TAG, "verifyUser Null")
                            verifyUserListener.onVerifyError(MainApplication.appContext.getString(R.string.network_error))
                        }
                    }
                } catch (e: HttpException) {
                    Log.d(TAG, "verifyUser HttpException")
                    ApiErrorHandler.handleApiError(e, apiErrorCallback)
                }
            }
        }
    }


    /**
     * The profile's email change (POST user/email) through the signed-in client; the answer goes
     * to listener on the main thread (updateEmailCoroutine).
     */
    fun updateEmail(
        body: UpdateEmailBody,
        listener: UpdateEmailListener,
        apiErrorCallback: ApiErrorCallback
    ) {
        // Unlike the other methods, this one uses the signed-in client. It is built on the calling
        // thread, and if getAuthRetrofit returns null, the null profileAPI is handed on as is.
        val profileAPI = ApiClients.getAuthRetrofit()?.create(ProfileAPI::class.java)
        // A fresh IO scope per call; this method returns at once and neither waits for nor cancels
        // the work.
        CoroutineScope(Dispatchers.IO).launch {
            updateEmailCoroutine(profileAPI, body, listener, apiErrorCallback)
        }
    }
}
