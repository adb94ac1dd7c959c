/*
 * Turns a login response into session state on the main dispatcher. A 200 response with a non-null
 * access token tells the listener the login succeeded. It then saves the user, the tokens and the
 * timestamps to the session and preferences, stores the name and points, and fires a login
 * analytics event. Any other status, or a null response, reports failure instead. Only an
 * HttpException thrown during handling is caught, and it goes to the shared API error handler.
 */
package app.network

import analyticscore.AnalyticsContext
import analyticscore.AnalyticsHolder
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import androidx.datastore.preferences.protobuf.k1_2
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.LoginUser
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.LoginBody
import app.error.ApiErrorHandler
import app.viewmodel.LoginListener
import retrofit2.HttpException
import retrofit2.Response
import app.session.SessionManager
import app.session.SessionPreferences
import java.util.concurrent.TimeUnit
import java.net.HttpURLConnection

/**
 * Login response and error handling. Runs on the main dispatcher.
 */
internal class LoginResultHandler(
    private val response: Response<LoginUser>?,
    private val listener: LoginListener,
    private val body: LoginBody,
    private val callback: ApiErrorCallback,
) {
    /**
     * A null response makes statusCode null, so it takes the failure branch rather than throwing.
     */
    fun handle() {
        try {
            val statusCode = response?.code()
            if (statusCode == HttpURLConnection.HTTP_OK) {
                val loginUser = response?.body()
                // toString() turns a null token, or a missing body, into "null", so both fall
                // through to onLoginFailed.
                if (loginUser?.accessToken.toString() != "null") {
                    // The listener is notified before the session and preferences below are
                    // written.
                    listener.onLoginSuccess(loginUser)
                    SessionManager.currentUser = loginUser
                    // The session copy carries the "Bearer " prefix, while SessionPreferences
                    // below gets the raw token.
                    SessionManager.saveAccessToken("Bearer " + loginUser?.accessToken)
                    val applicationContext = MainApplication.AppHelpers.getAppContext()

                    // The login moment is stored in seconds, e.g. 1700000000123 ms becomes
                    // 1700000000.
                    SessionPreferences.saveCurrentTime(
                        applicationContext,
                        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                    )

                    // expiresIn is treated as seconds and truncated to whole days: 86400 gives 1,
                    // and 3599 gives 0. A null value also stores 0.
                    SessionPreferences.saveExpiryTime(
                        applicationContext,
                        TimeUnit.SECONDS.toDays(loginUser?.expiresIn ?: 0L),
                    )

                    SessionPreferences.saveRefreshToken(applicationContext, loginUser?.refreshToken)

                    SessionPreferences.saveAccessToken(applicationContext, loginUser?.accessToken)
                    // Logs only whether a token is present, never the token itself.
                    Log.d("Decrypted::", ":::" + (SessionManager.getAccessToken() != null))

                    val name = loginUser?.name

                    PreferenceManager.getDefaultSharedPreferences(applicationContext)?.let { sharedPreferences ->
                        if (!TextUtils.isEmpty("user_name")) {
                            // commit() writes synchronously on this thread, and its boolean result
                            // is ignored.
                            sharedPreferences.edit().apply {
                                putString("user_name", name)
                            }.commit()
                        }
                    }


                    // A null points value is stored as the string "null", and 120 is stored as
                    // "120".
                    val points = loginUser?.loyaltyPoints.toString()
                    PreferenceManager.getDefaultSharedPreferences(applicationContext)?.let { sharedPreferences ->
                        if (!TextUtils.isEmpty("barbeque_points")) {
                            sharedPreferences.edit().apply {
                                putString("barbeque_points", points)
                            }.commit()
                        }
                    }

                    k1_2.setMobileNumberAttribute(MainApplication.AppHelpers.getAppContext(), body.mobile_number.toString())


                    // The event is sent with an empty property set.
                    var eventValues = com.moengage.core.Properties()

                    val client = AnalyticsHolder.client

                    // The event is tracked only when an analytics client has been registered, yet
                    // the log line below runs either way.
                    if (client != null) {
                        AnalyticsContext.forClient(client)
                            .trackEvent(applicationContext, "Login_Home", eventValues)
                    }



                    Log.d("MoeHelper", "trackedEvents: " + "Login_Home")
                } else {
                    listener.onLoginFailed()
                }
            } else {
                listener.onLoginFailed()
            }
            // Runs after both the success and the failure branch.
            Log.d(
                LoginLogTags.TAG,
                "login Success :" + (response?.body()?.accessToken != null),
            )
        } catch (e: HttpException) {
            Log.d(LoginLogTags.TAG, "login HttpException")
            ApiErrorHandler.handleApiError(e, callback)
        }
    }
}
