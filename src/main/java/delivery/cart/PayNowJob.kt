/*
 * Begins payment by setting handlePaymentResult, then checks the delivery distance. The check uses
 * the cart's branch and address ids and the session coordinates, and the reply is published on
 * distanceLiveData.
 */
package delivery.cart

import app.session.AppSession
import com.telsanor.barbeque.model.DeliveryCheckDistanceRequestBody
import delivery.network.DeliveryAddToCartNetwork

class PayNowJob(private val viewModel: DeliveryCartViewModel) {
    suspend fun run() {
        // Set before the request, so it stays true even if the distance check throws.
        viewModel.handlePaymentResult.value = true
        val dataForCheckDistance = viewModel.cartResponse?.data
        val body = DeliveryCheckDistanceRequestBody(
            dataForCheckDistance?.branch_id,
            dataForCheckDistance?.delivery_address_id,
            AppSession.instance.latitude.toString(),
            AppSession.instance.longitude.toString()
        )
        val response = DeliveryAddToCartNetwork.checkDistance(body)
        viewModel.distanceLiveData.value = response
    }
}
