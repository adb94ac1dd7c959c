/*
 * Verifies a chosen voucher for the current branch and customer, sending its own barcode and sales
 * sub-type with the view model's promocode, and publishes the result to verifyResponse.
 */
package delivery.cart

import app.network.BookingNetwork
import app.session.AppSession
import com.telsanor.barbeque.model.DeliveryVerifyCouponVoucherRequestBody
import com.telsanor.barbeque.model.VoucherXX
import observers.UserSession

suspend fun voucherApplyCoroutine(voucher: VoucherXX, viewModel: DeliveryCouponViewModel) {
    val response = viewModel.verifyResponse
    val barcode= voucher.barcode
    val branchId = AppSession.instance.branch?.branch_id ?: ""
    val profile = UserSession.profileStore.getProfile()
    val mobile =  profile?.mobile_number.toString()
    val requestBody = DeliveryVerifyCouponVoucherRequestBody(
        barcode,
        branchId,
        mobile,
        voucher.sales_sub_type,
        viewModel.couponPromocode
    )

    // Skipped silently when verifyResponse is null, though the request is still sent.
    response?.value = BookingNetwork.verifyDeliveryVoucherCoupon(requestBody, viewModel)



}
