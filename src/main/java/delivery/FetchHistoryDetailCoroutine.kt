/*
 * Builds an order detail request from the user's mobile number and the view model's orderId, then
 * stores the network answer in deliveryDetail when that LiveData exists.
 */
package delivery

import com.telsanor.barbeque.model.DeliveryHistoryDetailRequestBody
import delivery.network.DeliveryHistoryNetwork
import observers.UserSession

suspend fun DeliveryHistoryDetailViewModel.fetchHistoryDetailCoroutine() {

    val requestDetail =
        DeliveryHistoryDetailRequestBody(
            UserSession.getUserProfile()?.mobile_number.toString(),
            orderId,
        )
    deliveryDetail?.value = DeliveryHistoryNetwork.getOrderDetail(requestDetail)
}
