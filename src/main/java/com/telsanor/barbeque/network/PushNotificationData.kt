/*
 * Creates and deletes push-notification tokens through a Retrofit NotificationAPI, in two pairs.
 * One pair is built from getRetrofitAutorizationInstance and reports 401 or 403 through
 * ApiErrorCallback. The other, for guest users, is built from getRetrofitInstance and reports
 * nothing. Each request runs on Dispatchers.IO, and a missing Retrofit instance, a thrown
 * exception or a failed cast all end as a null result rather than propagating. Creation returns
 * the parsed CreateTokenResponse, and deletion returns the HTTP status code.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CreateTokenResponse
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.NotificationAPI
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

object PushNotificationData {
    /**
     * Returns null when the Retrofit instance is missing, the call throws, or the body is absent
     * or of another type. On a 401, Retrofit leaves body() null, so the caller gets both the
     * callback and a null result.
     */
    suspend fun getNotificationTokenResponse(
            requestBodyCoupon: NotificationDataRequestBody,
        apiErrorCallback: ApiErrorCallback):
            CreateTokenResponse? {
        val api = InjectorUtils.getRetrofitAutorizationInstance()?.create(NotificationAPI::class.java)
        val verifyNotificationResponse: Response<*>? = try {
            // Wrapping withContext in try lets exceptions thrown on the IO dispatcher surface here
            // as a null response.
            withContext(Dispatchers.IO) {
                api?.createNotificationToken(requestBodyCoupon)
            }
        } catch (e: java.lang.Exception) {
            e.stackTrace
            null
        }
        return try {
            // Both 403 and 401 send the same unauthorized401 string, and every other code, such as
            // 500, passes without a callback.
            if (verifyNotificationResponse?.code() == 403) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            } else if (verifyNotificationResponse?.code() == 401) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            // A non-null body of another type throws ClassCastException, which the catch below
            // turns into null.
            verifyNotificationResponse?.body() as CreateTokenResponse?
        } catch (e: java.lang.Exception) {
            e.stackTrace
            null
        }
    }

    /**
     * Follows the same flow as the authorised variant but checks no status code, so a rejected
     * request looks like any other null.
     */
    suspend fun getNotificationTokenResponseForGuestUser(
            requestBodyCoupon: NotificationDataRequestBody):
            CreateTokenResponse? {
        val api = InjectorUtils.getRetrofitInstance()?.create(NotificationAPI::class.java)
        val verifyNotificationResponseForGuestUser: Response<*>? = try {
            withContext(Dispatchers.IO) {
                api?.createNotificationTokenForGuestUsers(requestBodyCoupon)
            }
        } catch (e: java.lang.Exception) {
            e.stackTrace
            null
        }
        return try {
            verifyNotificationResponseForGuestUser?.body() as CreateTokenResponse?
        } catch (e: java.lang.Exception) {
            e.stackTrace
            null
        }
    }
    /**
     * Returns the raw status code so the caller judges success, for example 200 or 204; null means
     * no response was obtained.
     */
    suspend fun deleteNotificationToken(requestBodyCoupon: NotificationDataRequestBody,
                                        apiErrorCallback: ApiErrorCallback): Int? {
        val api = InjectorUtils.getRetrofitAutorizationInstance()?.create(NotificationAPI::class.java)
        val notificationDeleteResponse: Response<*>? = try {
            withContext(Dispatchers.IO) {
                api?.deleteNotificationToken("push-notification-tokens", requestBodyCoupon)
            }
        } catch (e: java.lang.Exception) {
            e.stackTrace
            null
        }
        return try {
            if (notificationDeleteResponse?.code() == 403) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            } else if (notificationDeleteResponse?.code() == 401) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            // The code is returned even after the callback fires, so a caller also sees 401 or 403
            // here.
            notificationDeleteResponse?.code()
        } catch (e: java.lang.Exception) {
            e.stackTrace
            null
        }
    }
    /**
     * Gives the guest deletion's status code without any callback, so 401 comes back only as a
     * number.
     */
    suspend fun deleteNotificationTokenForGuestUser(requestBodyCoupon: NotificationDataRequestBody): Int? {
        val api = InjectorUtils.getRetrofitInstance()?.create(NotificationAPI::class.java)
        val notificationDeleteResponseForGuestUser: Response<*>? = try {
            withContext(Dispatchers.IO) {
                api?.deleteNotificationTokenForGuestUser("push-notification-tokens", requestBodyCoupon)
            }
        } catch (e: java.lang.Exception) {
            e.stackTrace
            null
        }
        return try {
            notificationDeleteResponseForGuestUser?.code()
        } catch (e: java.lang.Exception) {
            e.stackTrace
            null
        }
    }
}
