package delivery.cart

import app.session.AppSession
import com.telsanor.barbeque.model.AppliedCoupon
import com.telsanor.barbeque.model.DeliveryUpdateVoucherRequestBody
import delivery.network.DeliveryAddToCartNetwork
import observers.UserSession

class UpdateOfferPaymentJob(
    private val offerId: Int,
    private val couponCode: String,
    private val viewModel: DeliveryCouponVoucherViewModel,
) {

    suspend fun run() {
        val selectedBranch = AppSession.getSession().selectedBranch
        val userSession = UserSession.getCurrent()
        // Fields match the voucher job except the coupon type, and MAC address and session token
        // are always sent empty.
        val requestBody = DeliveryUpdateVoucherRequestBody(
            id = offerId,
            couponCode = couponCode,
            mac_address = "",
            branch_id = selectedBranch?.branch_id,
            mobile_number = userSession.profile?.mobile_number.toString(),
            session_token = "",
            couponType = "OFFER",
            couponBarcode = viewModel.couponBarcode,
            couponPromocode =  viewModel.couponPromocode,
        )
        // The applied coupon is recorded before the request, so it stays set even if the call
        // fails or returns null.
        viewModel.appliedCoupon = AppliedCoupon(couponCode, offerId.toString(),"Offer")
        val response = DeliveryAddToCartNetwork.getInstance()
            .updateVoucherCouponPayment(requestBody)
        // Setting value directly needs the main thread.
        viewModel.cartResponse.value = response
    }

}
