/*
 * Removes a cart payment; on reported success it clears the stored coupon session and re-applies a
 * coupon with the given amount, code and type.
 */
package delivery.cart

import com.telsanor.barbeque.model.RemovePaymentRequestBody
import delivery.network.DeliveryAddToCartNetwork

suspend fun removeCouponPaymentCoroutine(
    remove: RemovePaymentRequestBody,
    viewModel: DeliveryCouponViewModel,
    code: String,
    amount: Int,
    type: String
) {


    val result = DeliveryAddToCartNetwork.removePayment(remove)
            // A null result, or any other message type, ends here without changes.
            if (result?.message_type.equals("success", ignoreCase = true)) {

                // ✅ Clear stored coupon session values
                viewModel.sessionToken = ""
                viewModel.couponId = ""


                // ✅ Restart coupon apply process
                viewModel.applyCouponCode(amount,code,type)
            }

}
