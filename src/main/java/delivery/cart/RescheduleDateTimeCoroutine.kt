/*
 * Sends a new takeaway date and time for the customer and publishes the reply to the view model's
 * cartResponse.
 */
package delivery.cart

import com.telsanor.barbeque.model.UpdateDeliveryTakeAwayTimeRequestBody
import delivery.network.DeliveryHistoryNetwork
import observers.UserSession

suspend fun rescheduleDateTimeCoroutine(time: String, date: String, viewModel: DateViewModel){
    val response = viewModel.cartResponse
    val profile = UserSession.profileStore.getProfile()
    val mobile =  profile?.mobile_number.toString()
    // toLong throws NumberFormatException unless time is a whole number in text.
    val request = UpdateDeliveryTakeAwayTimeRequestBody(mobile,date,time.toLong())

    response?.value = DeliveryHistoryNetwork.updateTakeAwayDateTime(request)
}
