/*
 * A suspending extension that builds a takeaway-time request from the session's mobile number and
 * the view model's order id, then posts the network answer to takeawayTimeLiveData.
 */
package delivery

import com.telsanor.barbeque.model.DeliveryGetTakeAwayTimeRequestBody
import delivery.network.DeliveryHistoryNetwork
import observers.UserSession

suspend fun OrderStatusViewModel.rescheduleOrderCoroutine() {
    val profile = UserSession.getInstance().profile
    val request = DeliveryGetTakeAwayTimeRequestBody(profile?.mobile_number.toString(), orderId.toLong())
    takeawayTimeLiveData.value = DeliveryHistoryNetwork.getTakeAwayTime(request)
}
