/*
 * Verifies the voucher held by the coupon view model for the current branch and customer, and
 * publishes the result to the view model's verifyResponse.
 */
package delivery.cart

import app.network.BookingNetwork
import app.session.AppSession
import com.telsanor.barbeque.model.DeliveryVerifyCouponVoucherRequestBody
import observers.UserSession

suspend fun couponApplyCoroutine(viewModel: DeliveryCouponViewModel) {
    val response = viewModel.verifyResponse
    val barcode= viewModel.voucher?.barcode ?: ""
    val branchId = AppSession.instance.branch?.branch_id ?: ""
    val profile = UserSession.profileStore.getProfile()
    val mobile =  profile?.mobile_number.toString()
    val requestBody = DeliveryVerifyCouponVoucherRequestBody(
        barcode,
         branchId,
        mobile,
        viewModel.couponBarcode,
        viewModel.couponPromocode
    )

    // Nothing is published when verifyResponse is null, yet the network call still runs.
    response?.value = BookingNetwork.verifyDeliveryVoucherCoupon(requestBody, viewModel)



}
