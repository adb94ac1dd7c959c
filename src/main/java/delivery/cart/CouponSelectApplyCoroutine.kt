/*
 * Verifies a coupon the user selected, sending its barcode with the view model's stored coupon
 * barcode and promocode, and publishes the outcome to voucherResponse rather than verifyResponse.
 */
package delivery.cart

import app.network.BookingNetwork
import app.session.AppSession
import com.telsanor.barbeque.model.Coupon
import com.telsanor.barbeque.model.DeliveryVerifyCouponVoucherRequestBody
import observers.UserSession

suspend fun couponSelectApplyCoroutine(coupon: Coupon, viewModel: DeliveryCouponViewModel) {

    val barcode = coupon.barcode
    val branchId = AppSession.instance.branch?.branch_id ?: ""
    val profile = UserSession.profileStore.getProfile()
    val mobile =  profile?.mobile_number.toString()

    // A null coupon barcode becomes an empty string, and so does a missing branch.
    val requestBody = DeliveryVerifyCouponVoucherRequestBody(
        barcode.orEmpty(),
        branchId,
        mobile,
        viewModel.couponBarcode,
        viewModel.couponPromocode
    )

    viewModel.voucherResponse?.value = BookingNetwork.verifyDeliveryVoucherCoupon(requestBody, viewModel)


}
