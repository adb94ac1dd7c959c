/*
 * Sends a remove-payment request and puts the returned cart, even a null one, on cartLiveData,
 * which must be set from the main thread.
 */
package delivery.cart

import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.RemovePaymentRequestBody
import delivery.network.DeliveryAddToCartNetwork

class RemoveSmilesJob(
    private val viewModel: DeliveryCartViewModel,
    private val requestBody: RemovePaymentRequestBody
) {
    suspend fun run() {
        val response: DeliveryCartResponse? =
            DeliveryAddToCartNetwork.removePayment(requestBody)
        viewModel.cartLiveData.value = response
    }
}
