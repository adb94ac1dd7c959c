/*
 * Wraps four push-notification token calls. Each one builds a fresh NotificationAPI from a
 * Retrofit client and runs the request on the IO dispatcher. It returns either the response body
 * or the raw status code, and gives null when the client is missing or the call throws. The two
 * calls on the auth client also report 403 and 401 to the passed view model before returning. The
 * two guest calls on the plain client check no status.
 */
package app.network

import app.viewmodel.BaseViewModel
import app.viewmodel.MenuViewModel
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CreateTokenResponse
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.NotificationAPI
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients

object PushNotificationData {

    /**
     * Returns the parsed token response; on 403 or 401 it calls unauthorisedError first and then
     * still returns whatever body() yields.
     */
    suspend fun createNotificationTokenForGuestUser(body: NotificationDataRequestBody, callback: BaseViewModel): CreateTokenResponse? {
        // A null auth client makes api null, so withContext yields null and the function returns
        // null.
        val notificationRetrofit = ApiClients.getAuthRetrofit()
        val  api = notificationRetrofit?.create(NotificationAPI::class.java)
        return try {
            val response = withContext(Dispatchers.IO) {
                api?.let {
                    it.createNotificationToken(body)
                }
            }
            // The status checks run after withContext returns, so unauthorisedError is called on
            // the caller's dispatcher, not on IO.
            if (response?.raw()?.code == HttpURLConnection.HTTP_FORBIDDEN) {
                callback.unauthorisedError(MainApplication.getAppContext()
                    .getString(R.string.unauthorized401))
            }
            if (response?.raw()?.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                callback.unauthorisedError(MainApplication.getAppContext()
                    .getString(R.string.unauthorized401))
            }
            response?.body()
        }catch (e: Exception) {
            // Any exception from the request or the callbacks is absorbed here and the function
            // returns null.
            e.stackTrace
            null
        }
    }
    /**
     * This uses the plain client and the guest endpoint, and it reports no 401 or 403 to any
     * callback.
     */
    suspend fun getNotificationTokenResponseForGuestUser(body: NotificationDataRequestBody): CreateTokenResponse? {

        val notificationRetrofit = ApiClients.getRetrofit()
        val  api = notificationRetrofit?.create(NotificationAPI::class.java)
        return try {
            val response = withContext(Dispatchers.IO) {
                api?.let {
                    it.createNotificationTokenForGuestUsers(body)
                }
            }
            response?.body()
        }catch (e: Exception) {
            e.stackTrace
            null
        }
    }

    /**
     * This sends a delete of the token under the "push-notification-tokens" path segment through
     * the auth client and returns the raw HTTP code, for example 200 or 401, or null on failure.
     */
    suspend fun getNotificationTokenStatusCode(
        body: NotificationDataRequestBody,
        callback: MenuViewModel
    ): Int? {
        val notificationRetrofit = ApiClients.getAuthRetrofit()
        val api = notificationRetrofit?.create(NotificationAPI::class.java)
        return try {
            val response = withContext(Dispatchers.IO) {
                api?.let { it.deleteNotificationToken("push-notification-tokens", body) }
            }
            if (response?.raw()?.code == HttpURLConnection.HTTP_FORBIDDEN) {
                callback.unauthorisedError(
                    MainApplication.getAppContext().getString(R.string.unauthorized401)
                )
            }
            if (response?.raw()?.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                callback.unauthorisedError(
                    MainApplication.getAppContext().getString(R.string.unauthorized401)
                )
            }
            // The code is returned even for 403 or 401, after the callback has already run.
            response?.raw()?.code
        } catch (e: Exception) {
            e.stackTrace
            null
        }
    }

    /**
     * This is the guest counterpart of the delete above: it uses the plain client, makes no
     * callback, and returns the raw code or null.
     */
    suspend fun deleteNotificationTokenForGuestUser(body: NotificationDataRequestBody): Int? {

        val notificationRetrofit = ApiClients.getRetrofit()
        val api = notificationRetrofit?.create(NotificationAPI::class.java)
        return try {
            val response = withContext(Dispatchers.IO) {
                api?.let {
                    it.deleteNotificationTokenForGuestUser("push-notification-tokens", body)
                }
            }
            response?.raw()?.code
        } catch (e: Exception) {
            e.stackTrace
            null
        }
    }
}
