/*
 * Sends a notification token to the server and posts the result to createToken with postValue,
 * which is allowed off the main thread.
 */
package app.viewmodel

import com.telsanor.barbeque.model.NotificationDataRequestBody
import app.network.PushNotificationData

suspend fun LandingViewModel.sendNotificationTokenToServer(body: NotificationDataRequestBody) {
    val liveData = createToken ?: return
    val endPoint = PushNotificationData.createNotificationTokenForGuestUser(body, this)
    liveData.postValue(endPoint)
}
