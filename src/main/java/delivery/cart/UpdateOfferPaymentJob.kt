/*
 * Applies an offer to the cart as an OFFER tender. It records the offer as the coupon view model's
 * appliedCoupon, sends the voucher-update request and publishes the returned cart on cartResponse.
 */
package delivery.cart

import app.session.AppSession
import com.telsanor.barbeque.model.AppliedCoupon
import com.telsanor.barbeque.model.DeliveryUpdateVoucherRequestBody
import delivery.network.DeliveryAddToCartNetwork
import observers.UserSession

class UpdateOfferPaymentJob(
    private val offerId: Int,
    private val couponCode: String,
    private val viewModel: DeliveryCouponViewModel,
) {

    suspend fun run() {
        val selectedBranch = AppSession.instance.selectedBranch
        val userSession = UserSession.getCurrent()
        val requestBody = DeliveryUpdateVoucherRequestBody(
            amount = offerId,
            barcode = couponCode,
            promocode = "",
            branch_id = selectedBranch?.branch_id,
            customer_id = userSession.profile?.mobile_number.toString(),
            payment_id = "",
            tender_key = "OFFER",
            sales_sub_type = viewModel.couponBarcode,
            brand_id = viewModel.couponPromocode,
        )
        // Recorded before the request, so the coupon stays marked as applied even if the call
        // throws or returns null.
        viewModel.appliedCoupon = AppliedCoupon(couponCode, offerId.toString(),"Offer")
        val response = DeliveryAddToCartNetwork.updateVoucherCouponPayment(requestBody)
        viewModel.cartResponse.value = response
    }

}
