/*
 * Applies a coupon as a cart payment. It builds a voucher-update request with the COUPON tender
 * key and records the coupon locally on the view model. It then sends the request and publishes
 * the updated cart to cartResponse.
 */
package delivery.cart

import app.session.AppSession
import com.telsanor.barbeque.model.AppliedCoupon
import com.telsanor.barbeque.model.DeliveryUpdateVoucherRequestBody
import delivery.network.DeliveryAddToCartNetwork
import observers.UserSession

suspend fun updateCouponPaymentCoroutine(
    amount: Int,
    code: String,
    couponId: String,
    viewModel: DeliveryCouponViewModel
) {
    // Branch id stays nullable here.
    val branchId = AppSession.instance.branch?.branch_id
    val profile = UserSession.profileStore.getProfile()
    val mobile =  profile?.mobile_number.toString()

    val request = DeliveryUpdateVoucherRequestBody(
        amount = amount,
        barcode = code,
        promocode = couponId,
        branch_id = branchId,
        customer_id = mobile,
        payment_id = "",
        tender_key = "COUPON",
        sales_sub_type = viewModel.couponBarcode,
        brand_id = viewModel.couponPromocode

        )

    // Recorded before the network call, so appliedCoupon is set whatever the call returns.
    viewModel.appliedCoupon = AppliedCoupon(
        couponCode = couponId,
        priceDiscount = amount.toString(),
        couponType = "Coupon"
    )

    // Call actual API to update voucher/coupon payment
    viewModel.cartResponse?.value = DeliveryAddToCartNetwork.updateVoucherCouponPayment(request)
}
