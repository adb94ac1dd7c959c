/*
 * Passes the body to PushNotificationData's guest-user token deletion and posts the result to
 * numberState; a null numberState skips the call itself.
 */
package app.viewmodel

import com.telsanor.barbeque.model.NotificationDataRequestBody
import app.network.PushNotificationData

class DeleteNotificationContinuation(
    private val viewModel: LandingViewModel,
    private val body: NotificationDataRequestBody
) {suspend fun invokeSuspend() {
                        viewModel.numberState?.value =
                            PushNotificationData.deleteNotificationTokenForGuestUser(body)
                    }
}
