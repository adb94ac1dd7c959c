/*
 * Asks the notification API to delete a push-notification token and writes the Response into the
 * caller's reference.
 */
package app.network

import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.model.NotificationLogoutResponse
import com.telsanor.barbeque.sharedcode.Interfaces.NotificationAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun deleteNotificationToken(
    response: Ref.ObjectRef<Response<NotificationLogoutResponse>>,
    apiService: NotificationAPI?,
    body: NotificationDataRequestBody) {

    val deferred = apiService?.deleteNotificationToken("push-notification-tokens", body)
    // Stays null when apiService is null, so callers must check element before use.
    response.element = deferred
}
