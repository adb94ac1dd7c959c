package delivery.home

import app.network.PushNotificationData
import com.telsanor.barbeque.model.NotificationDataRequestBody

class DeleteNotificationGuestCoroutine(private val viewModel: DeliveryHomeViewModel, private val body: NotificationDataRequestBody) {

    suspend fun execute(){

        // postValue allows a call off the main thread; a null cartCount drops the result.
        viewModel.cartCount?.postValue(PushNotificationData.deleteNotificationTokenForGuestUser(body))

    }

}
