/*
 * Creates a guest notification token and stores the result in tokenResult.
 */
package app.viewmodel

import app.network.PushNotificationData
import com.telsanor.barbeque.model.NotificationDataRequestBody

class SendNotificationTokenJob2(var viewModel: CustomBottomSheetFragmentViewModel, var request: NotificationDataRequestBody) {
    suspend fun run() {
        // A null tokenResult skips the request.
        viewModel.tokenResult?.setValue(PushNotificationData.createNotificationTokenForGuestUser(request, viewModel))
    }
}
