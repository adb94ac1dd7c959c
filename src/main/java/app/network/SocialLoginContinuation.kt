/*
 * Runs a social login request and turns a successful reply into a stored session. invoke wraps
 * socialLogin as a suspend block for a coroutine launch. socialLogin calls the service on the
 * caller's dispatcher, then moves to the main thread for everything after. There the handler saves
 * the tokens, login time, expiry, user name and points before it notifies the listener; failures
 * reach the listener or ApiErrorHandler instead.
 */
package app.network

import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.SocialLogin
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.LoginAPI
import com.telsanor.barbeque.sharedcode.Interfaces.SocialLoginBody
import app.session.SessionManager
import app.session.SessionPreferences
import app.viewmodel.SocialLoginCallback
import kotlinx.coroutines.CoroutineScope
import app.error.ApiErrorHandler
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import java.net.HttpURLConnection

object SocialLoginContinuation {

    /** The social login as the block of a launch. */
    operator fun invoke(loginService: LoginAPI?, socialLoginBody: SocialLoginBody, listener: SocialLoginCallback,
                        errorCallback: ApiErrorCallback): suspend (CoroutineScope) -> Unit =
        { socialLogin(loginService, socialLoginBody, listener, errorCallback) }

    /**
     * Reads a finished response on the main thread and decides between the success path and the
     * error callbacks.
     */
    private object SocialLoginResultHandler {

        suspend fun handle(response : Response<SocialLogin>?, listener: SocialLoginCallback,
                           socialLogin: SocialLoginBody, errorCallback: ApiErrorCallback) {
            try {
                // A null response, which comes from a null loginService, fails this check just
                // like any code other than 200, so both go to the else branch.
                if (response?.raw()?.code == HttpURLConnection.HTTP_OK) {
                    when (response.raw().code) {
                        HttpURLConnection.HTTP_OK -> {
                            val socialLoginResponse: SocialLogin? = response.body()
                            Log.d(LoginLogTags.TAG, "socialLogin Success" + socialLoginResponse?.newUser)
                            Log.d(LoginLogTags.TAG, "socialLogin Success" + (socialLoginResponse?.accessToken != null))
                            // SessionManager keeps the token with the "Bearer " prefix ready for a
                            // header, while SessionPreferences at the save below keeps it without
                            // the prefix.
                            SessionManager.saveAccessToken("Bearer " + socialLoginResponse?.accessToken)
                            // The login moment is stored in whole seconds, for example
                            // 1,700,000,000,999 ms becomes 1,700,000,000.
                            SessionPreferences.saveCurrentTime(MainApplication.AppHelpers.getAppContext(), TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
                            SessionPreferences.saveRefreshToken(MainApplication.AppHelpers.getAppContext(), socialLoginResponse?.refreshToken)
                            SessionPreferences.saveAccessToken(MainApplication.AppHelpers.getAppContext(), socialLoginResponse?.accessToken)
                            Log.d("Decrypted::", ":::" + (SessionManager.getAccessToken() != null))
                            // expiresIn is read as seconds and cut down to whole days: 86,400
                            // gives 1, 172,799 still gives 1, and a missing value gives 0.
                            SessionPreferences.saveExpiryTime(MainApplication.AppHelpers.getAppContext(), TimeUnit.SECONDS.toDays(socialLoginResponse?.expiresIn ?: 0L))
                            val userNamePreferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.AppHelpers.getAppContext())
                            if (userNamePreferences != null && !TextUtils.isEmpty("user_name")) {
                                val editor = userNamePreferences.edit()
                                editor.putString("user_name", socialLoginResponse?.name)
                                // commit writes to disk before returning, so the name is saved
                                // before the listener runs.
                                editor.commit()
                            }
                            val pointsPreferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.AppHelpers.getAppContext())
                            if (pointsPreferences != null && !TextUtils.isEmpty("barbeque_points")) {
                                val editor = pointsPreferences.edit()
                                // A null loyaltyPoints value goes through Kotlin's nullable
                                // toString and is stored as the text "null".
                                editor.putString("barbeque_points", socialLoginResponse?.loyaltyPoints.toString())
                                editor.commit()
                            }
                            // The listener is told after the tokens are stored, so code it runs
                            // can read the new session from SessionManager and
                            // SessionPreferences.
                            listener.onSocialLoginResult(socialLoginResponse, socialLogin)
                        }
                    }
                }
                else {
                    Log.d(LoginLogTags.TAG, "socialLogin Failed" +response?.raw()?.message)
                    // The listener gets the failure as a message string, not an exception.
                    listener.onSocialLoginError("Social login api failed "+ response?.errorBody().toString())
                }
            } catch (httpException: HttpException) {
                // Only HttpException is caught here, and ApiErrorHandler then reports it through
                // errorCallback.
                Log.d(LoginLogTags.TAG, "verifyOTP HttpException")
                ApiErrorHandler.handleApiError(httpException, errorCallback)
            }
        }
    }

    /**
     * The network call runs on the caller's dispatcher, and both listener paths then run on
     * Dispatchers.Main. Only an IOException from the call is handled here.
     */
    suspend fun socialLogin(loginService: LoginAPI?, socialLoginBody : SocialLoginBody,  listener: SocialLoginCallback, errorCallback: ApiErrorCallback) {
        val loginResponse : Response<SocialLogin>? = try {
            loginService?.socialLogin(socialLoginBody)
        } catch (ioException: IOException) {
            Log.d(LoginLogTags.TAG, "socialLogin IOException")
            // Error callbacks are delivered on the main thread, the same as the results from the
            // handler.
            withContext(Dispatchers.Main) {
                listener.onSocialLoginError("Social login api failed " + ioException.message)
            }
            // Returning here means the handler never runs for a request that got no response.
            return
        }
        // Preference writes and listener calls happen in this main-thread block, in the order the
        // handler sets.
        withContext(Dispatchers.Main) {
            SocialLoginResultHandler.handle(loginResponse, listener, socialLoginBody, errorCallback)
        }

    }
}
