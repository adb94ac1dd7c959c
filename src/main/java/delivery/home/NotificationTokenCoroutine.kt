package delivery.home

import app.network.PushNotificationData
import com.telsanor.barbeque.model.NotificationDataRequestBody

/**
 * Sends the notification token to the server and stores the result in [DeliveryHomeViewModel.tokenResult] when that live data is set.
 */
internal suspend fun DeliveryHomeViewModel.notificationTokenCoroutine(
    notificationDataRequestBody: NotificationDataRequestBody
) {
    // When tokenResult is null the token is never sent, because the safe call skips evaluating the
    // right side.
    tokenResult?.value =
        PushNotificationData.createNotificationTokenForGuestUser(
            notificationDataRequestBody,
            this
        )
}
