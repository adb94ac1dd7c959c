/*
 * Applies a voucher to the cart as a VOUCHER tender, the same way UpdateOfferPaymentJob applies an
 * offer. It records the appliedCoupon, sends the voucher-update request and publishes the cart
 * reply on cartResponse.
 */
package delivery.cart

import app.session.AppSession
import com.telsanor.barbeque.model.AppliedCoupon
import com.telsanor.barbeque.model.DeliveryUpdateVoucherRequestBody
import delivery.network.DeliveryAddToCartNetwork
import observers.UserSession

class UpdateVoucherPaymentJob(
    private val voucherId: Int,
    private val couponCode: String,
    private val viewModel: DeliveryCouponViewModel,
) {

    suspend fun run() {
        val selectedBranch = AppSession.instance.selectedBranch
        val userSession = UserSession.getCurrent()
        val requestBody = DeliveryUpdateVoucherRequestBody(
            amount = voucherId,
            barcode = couponCode,
            promocode = "",
            branch_id = selectedBranch?.branch_id,
            customer_id = userSession.profile?.mobile_number.toString(),
            payment_id = "",
            tender_key = "VOUCHER",
            sales_sub_type = viewModel.couponBarcode,
            brand_id = viewModel.couponPromocode,
        )
        // Set before the request, so it remains even if the call throws or the reply is null.
        viewModel.appliedCoupon = AppliedCoupon(couponCode, voucherId.toString(),"Voucher")
        val response = DeliveryAddToCartNetwork.updateVoucherCouponPayment(requestBody)
        viewModel.cartResponse.value = response
    }

}
