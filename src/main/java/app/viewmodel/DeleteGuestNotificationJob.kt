/*
 * Deletes a guest notification token and stores the result in couponBundleObserver.
 */
package app.viewmodel

import app.network.PushNotificationData
import com.telsanor.barbeque.model.NotificationDataRequestBody

class DeleteGuestNotificationJob(var viewModel: BookLandingViewModel, var request: NotificationDataRequestBody) {
    suspend fun run() {
        // A null observer skips the request itself.
        viewModel.couponBundleObserver?.setValue(PushNotificationData.deleteNotificationTokenForGuestUser(request))
    }
}
