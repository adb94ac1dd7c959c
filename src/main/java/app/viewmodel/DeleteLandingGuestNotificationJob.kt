/*
 * Deletes a guest notification token, storing the result in cartCount.
 */
package app.viewmodel

import app.network.PushNotificationData
import com.telsanor.barbeque.model.NotificationDataRequestBody

class DeleteLandingGuestNotificationJob(var viewModel: LandingActivityViewModel, var request: NotificationDataRequestBody) {
    suspend fun run() {
        // When cartCount is null, the deletion request is never sent.
        viewModel.cartCount?.setValue(PushNotificationData.deleteNotificationTokenForGuestUser(request))
    }

}
