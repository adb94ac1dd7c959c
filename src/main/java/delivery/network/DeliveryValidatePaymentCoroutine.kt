/*
 * Calls validatePayment on the given cart service and returns the raw Retrofit Response, so
 * callers can inspect its status. It returns null when no service is passed.
 */
package delivery.network

import com.telsanor.barbeque.model.DeliveryValidatePaymentRequestBody
import com.telsanor.barbeque.model.DeliveryValidatePaymentResponse
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryCartAPI
import retrofit2.Response

suspend fun validatePayment(deliveryCartAPI: DeliveryCartAPI?, deliveryPaymentRequestBody: DeliveryValidatePaymentRequestBody): Response<DeliveryValidatePaymentResponse>? {
    return deliveryCartAPI?.let { it.validatePayment(deliveryPaymentRequestBody) }
}
