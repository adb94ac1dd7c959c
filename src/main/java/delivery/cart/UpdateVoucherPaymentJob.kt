package delivery.cart

import app.session.AppSession
import com.telsanor.barbeque.model.AppliedCoupon
import com.telsanor.barbeque.model.DeliveryUpdateVoucherRequestBody
import delivery.network.DeliveryAddToCartNetwork
import observers.UserSession

class UpdateVoucherPaymentJob(
    private val voucherId: Int,
    private val couponCode: String,
    private val viewModel: DeliveryCouponVoucherViewModel,
) {

    suspend fun run() {
        val selectedBranch = AppSession.getSession().selectedBranch
        val userSession = UserSession.getCurrent()
        // Identical to the offer job apart from the "VOUCHER" type; both share one endpoint.
        val requestBody = DeliveryUpdateVoucherRequestBody(
            id = voucherId,
            couponCode = couponCode,
            mac_address = "",
            branch_id = selectedBranch?.branch_id,
            mobile_number = userSession.profile?.mobile_number.toString(),
            session_token = "",
            couponType = "VOUCHER",
            couponBarcode = viewModel.couponBarcode,
            couponPromocode =  viewModel.couponPromocode,
        )
        // The applied coupon is recorded before the request, so it stays set even if the call
        // fails or returns null.
        viewModel.appliedCoupon = AppliedCoupon(couponCode, voucherId.toString(),"Voucher")
        val response = DeliveryAddToCartNetwork.getInstance()
            .updateVoucherCouponPayment(requestBody)
        viewModel.cartResponse.value = response
    }

}
