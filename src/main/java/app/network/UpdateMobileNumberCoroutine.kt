/*
 * Changes the user's mobile number through ProfileAPI and reports the result to UI callbacks on
 * the main thread. On HTTP 200 the new tokens and timing values are written to SessionManager and
 * SessionPreferences before MobileUpdateCallback.onMobileUpdated is called. 401 and 403 go to
 * ApiErrorCallback.unauthorisedError, and 400 goes to onMobileUpdateError with a message taken
 * from the error JSON. UpdateMobileNumberCoroutine wraps the same function as a suspend lambda, so
 * that it can be handed to a coroutine launcher.
 */
package app.network

import android.util.Log
import app.error.ApiErrorHandler
import app.callbacks.MobileUpdateCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.session.SessionManager
import app.session.SessionPreferences
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.UpdateMobileBody
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.ProfileAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

/**
 * Runs the request on the caller's dispatcher, then handles the response on the main thread. A
 * null api gives a null response, which falls to the else branch and only logs; a failed request
 * goes to callback.networkError on the main thread.
 */
suspend fun updateMobileNumber(api: ProfileAPI?, data: UpdateMobileBody, view: MobileUpdateCallback?, callback: ApiErrorCallback?) {
    // The try is an expression whose value is the Response, and the catch returns from the whole
    // function, so the code below runs only after the request has finished without throwing.
    val changeMobileNumber = try {
        api?.changeMobileNumber(data)
    } catch (exception: Exception) {
        exception.printStackTrace()
        withContext(Dispatchers.Main) { callback?.networkError(exception.message) }
        return
    }
    withContext(Dispatchers.Main) {
        run {
            try {
                when (changeMobileNumber?.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        // SessionManager gets the token with a "Bearer " prefix, while
                        // SessionPreferences below gets the raw token.
                        SessionManager.saveAccessToken("Bearer " + changeMobileNumber?.body()?.accessToken)
                        // The current time is stored in whole seconds: 1,700,000,123,456 ms
                        // becomes 1,700,000,123.
                        SessionPreferences.saveCurrentTime(
                            MainApplication.getAppContext(),
                            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                        )
                        // expiresIn is read as seconds and stored as whole days, truncated: 86,399
                        // gives 0 and 172,800 gives 2. A missing value stores 0.
                        SessionPreferences.saveExpiryTime(
                            MainApplication.getAppContext(),
                            TimeUnit.SECONDS.toDays(
                                changeMobileNumber?.body()?.expiresIn ?: 0L
                            )
                        )
                        SessionPreferences.saveRefreshToken(
                            MainApplication.getAppContext(),
                            changeMobileNumber?.body()?.refreshToken
                        )
                        SessionPreferences.saveAccessToken(
                            MainApplication.getAppContext(),
                            changeMobileNumber?.body()?.accessToken
                        )
                        // view!! throws if no view was given, after the session values above are
                        // already saved.
                        view!!.onMobileUpdated(
                            changeMobileNumber?.body(),
                            data.country_code + data.mobile_number
                        )
                    }
                    // 403 and 401 are handled alike, with text from the unauthorized401 string
                    // resource.
                    403, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        callback!!.unauthorisedError(
                            MainApplication.getAppContext()
                                .getString(R.string.unauthorized401)
                        )
                    }
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        // A missing or unparsable error body becomes an empty JSONObject, so
                        // parsing never throws here.
                        val responseBody =
                            runCatching { JSONObject(changeMobileNumber?.errorBody()?.string()) }.getOrElse { JSONObject() }
                        val message: String = try {
                            // The first fieldErrors entry's message is used. If that lookup fails,
                            // the top-level message is used, then the HTTP status message; for
                            // example {"message":"Invalid"} gives "Invalid".
                            val reader: JSONArray = responseBody.getJSONArray("fieldErrors")
                            val `object`: JSONObject = reader.getJSONObject(0)
                            `object`.getString("message").toString()
                        } catch (ex: Exception) {
                            responseBody.optString("message", changeMobileNumber?.message().orEmpty())
                        }
                        view!!.onMobileUpdateError(message)
                    }
                    else -> {
                        // Other status codes, such as 500, are only logged, and no callback is
                        // called.
                        android.util.Log.d("Update Number", "Else")
                    }
                }
            } catch (e: HttpException) {
                Log.d("Update Number", "HttpException")
                ApiErrorHandler.handleApiError(e, callback)
            }
        }
    }
}

/** updateMobileNumber as a launch block, built by Java callers as new UpdateMobileNumberCoroutine(..., null). */
class UpdateMobileNumberCoroutine(
    private val api: ProfileAPI?,
    private val data: UpdateMobileBody,
    private val view: MobileUpdateCallback?,
    private val callback: ApiErrorCallback?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and each invoke sends one request with the stored arguments.
     */
    override suspend fun invoke(scope: CoroutineScope) = updateMobileNumber(api, data, view, callback)
}
