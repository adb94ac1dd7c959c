/*
 * Registers a user through the login API and reports the outcome to a RegisterCallback on the main
 * dispatcher. An IOException from the call ends registration early with a network-error callback.
 * Otherwise the HTTP status picks the branch. A 200 notifies success, stores the tokens and timing
 * in session storage, and logs an analytics event. A 400 reports failure and logs it. Any other
 * code reports failure with that code. RegisterUserCoroutine wraps the function as a suspend
 * function of a CoroutineScope, so it can be passed as a coroutine block.
 */
package app.network

import android.util.Log
import app.error.ApiErrorHandler
import app.session.SessionManager
import app.session.SessionPreferences
import app.viewmodel.RegisterCallback
import kotlinx.coroutines.CoroutineScope
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.LoginAPI
import com.telsanor.barbeque.sharedcode.Interfaces.RegisterUserBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.net.HttpURLConnection

suspend fun registerUser(loginApi: LoginAPI?,userBody: RegisterUserBody,loginView: RegisterCallback,apiErrorCallBack: ApiErrorCallback) {
    // Only IOException is caught here. An HttpException thrown by the call itself propagates,
    // because the later HttpException catch wraps only the dispatch block.
    val deferred = try {
        loginApi?.registerUser(userBody)
    } catch (ioe: IOException) {
        Log.d(LoginLogTags.TAG, "registerUser IOException")
        withContext(Dispatchers.Main) { loginView.onRegisterFailed("network Error") }
        return
    }

    withContext(Dispatchers.Main){
        try {
            Log.d(LoginLogTags.TAG, "registerUser: response code ==> ${deferred?.raw()?.code}")
            // A null loginApi leaves deferred null, so the code is null and the else branch
            // reports "api failed null".
            when (deferred?.raw()?.code) {
                HttpURLConnection.HTTP_OK -> {
                    var resBody=deferred?.body()
                    loginView.onRegisterSuccess(resBody!!)

                    // The session manager copy carries the "Bearer " scheme prefix. The copy saved
                    // to SessionPreferences below does not.
                    SessionManager.saveAccessToken("Bearer "+resBody?.accessToken)

                    var appData=SessionPreferences.getInstance(MainApplication.getAppContext())
                    // Saves the current time in seconds, then the lifetime converted from seconds
                    // to whole days. For example, an expiresIn of 172800 gives 2. Any value under
                    // 86400, or a null expiresIn, gives 0.
                    SessionPreferences.saveCurrentTime(MainApplication.getAppContext(), TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
                    SessionPreferences.saveExpiryTime(MainApplication.getAppContext(),TimeUnit.SECONDS.toDays(resBody?.expiresIn ?: 0))
                    SessionPreferences.saveRefreshToken(MainApplication.getAppContext(),resBody?.refreshToken)
                    SessionPreferences.saveAccessToken(MainApplication.getAppContext(),resBody?.accessToken)

                    androidx.datastore.preferences.protobuf.k1_2.setMobileNumberAttribute(MainApplication.getAppContext(),"${userBody.mobile_number}")

                    trackAnalyticsEvent(
                        MainApplication.getAppContext(),
                        TrackingEvent.TRACK_EVENT_LOGIN,

                        "Success - ${userBody.mobile_number}",
                        "User_Creation"
                    )


                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    Log.d(LoginLogTags.TAG, "registerUser Validation Error")
                    loginView.onRegisterFailed("network Error")
                    trackAnalyticsEvent(
                        MainApplication.getAppContext(),
                        TrackingEvent.TRACK_EVENT_LOGIN,
                        "Failed - registerUser Validation Error",
                        "User_Creation")
                }

                else -> loginView.onRegisterFailed("api failed ${deferred?.raw()?.code}")
            }
            // Logged after every branch that returns normally, including the failure branches.
            Log.d(LoginLogTags.TAG, "registerUser Success")
        }


        catch (he: HttpException) {
            Log.d(LoginLogTags.TAG, "registerUser HttpException")
            // Converts the exception into a callback on apiErrorCallBack instead of
            // onRegisterFailed.
            ApiErrorHandler.handleApiError(he,apiErrorCallBack)
        }

    }

}

/** registerUser as the block of a launch (LoginViewModel). */
class RegisterUserCoroutine(
    private val loginApi: LoginAPI?,
    private val userBody: RegisterUserBody,
    private val loginView: RegisterCallback,
    private val apiErrorCallBack: ApiErrorCallback
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the call only delegates to registerUser with the stored arguments.
     */
    override suspend fun invoke(scope: CoroutineScope) = registerUser(loginApi, userBody, loginView, apiErrorCallBack)
}
