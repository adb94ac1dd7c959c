package delivery.home

import app.network.PushNotificationData
import com.telsanor.barbeque.model.NotificationDataRequestBody

class DeleteNotificationGuestCoroutine(private val viewModel: DeliveryHomeViewModel, private val body: NotificationDataRequestBody) {

    suspend fun execute(){

        // postValue allows a call off the main thread; a null guestTokenDeleteStatus drops the result.
        viewModel.guestTokenDeleteStatus?.postValue(PushNotificationData.deleteNotificationTokenForGuestUser(body))

    }

}
