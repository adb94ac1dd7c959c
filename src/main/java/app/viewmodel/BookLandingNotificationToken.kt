/*
 * Creates a guest-user notification token from the request body and stores the reply in
 * tokenResponse.
 */
package app.viewmodel

import app.network.PushNotificationData
import com.telsanor.barbeque.model.NotificationDataRequestBody

suspend fun BookLandingViewModel.sendNotificationTokenToServerCoroutine(model: NotificationDataRequestBody) {
    tokenResponse?.value =
        PushNotificationData.createNotificationTokenForGuestUser(model, this@sendNotificationTokenToServerCoroutine)
}
