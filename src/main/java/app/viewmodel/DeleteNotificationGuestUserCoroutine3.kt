/*
 * Asks the notification backend to delete the guest user's token for body; if cartQuantity is
 * null, the call is skipped entirely.
 */
package app.viewmodel

import app.network.PushNotificationData
import com.telsanor.barbeque.model.NotificationDataRequestBody

class DeleteNotificationGuestUserCoroutine3(
    private val viewModel: CustomBottomSheetFragmentViewModel,
    private val body: NotificationDataRequestBody
) {
    suspend operator fun invoke() {
        viewModel.cartQuantity?.value = PushNotificationData.deleteNotificationTokenForGuestUser(body)
    }
}
