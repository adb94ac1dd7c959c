/*
 * Removes an offer payment on the server. Only on a success reply does it clear the coupon view
 * model's session token and coupon id and drop the matching coupon tender.
 */
package delivery.cart

import com.telsanor.barbeque.model.RemovePaymentRequestBody
import delivery.network.DeliveryAddToCartNetwork

class RemoveOfferPaymentJob(
    private val body: RemovePaymentRequestBody,
    private val viewModel: DeliveryCouponViewModel,
    private val couponCode: String,
    private val offerId: Int
) {
    suspend fun run() {
        val response = DeliveryAddToCartNetwork.removePayment(body)
        // A null response fails this test and leaves the view model untouched.
        if (response?.message_type.equals("success", ignoreCase = true)) {
            viewModel.sessionToken = ""
            viewModel.couponId = ""
            viewModel.removeCouponTender(offerId, couponCode)
        }
    }
}
