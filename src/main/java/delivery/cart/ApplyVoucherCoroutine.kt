package delivery.cart

import app.network.BookingNetwork
import app.session.AppSession
import com.telsanor.barbeque.model.DeliveryVerifyCouponVoucherRequestBody
import observers.UserSession

/**
 * Coroutine body of [CouponViewModel.applyVoucherCoupon]: verifies the selected voucher
 * and publishes the result to [CouponViewModel.voucherResponse].
 */
internal class ApplyVoucherCoroutine(
    private val viewModel: CouponViewModel
) {
    suspend fun run() {
        // With no voucher selected, barcode and sales sub-type are sent as empty strings.
        val barcode = viewModel.selectedVoucher?.barcode ?: ""
        val branchId = AppSession.instance.branch?.branch_id ?: ""
        // A missing profile or number is not defaulted: toString() on null sends the literal text
        // "null" as the mobile number.
        val mobileNumber = UserSession.instance.profile()?.mobile_number.toString()
        val salesSubType = viewModel.selectedVoucher?.sales_sub_type ?: ""
        // The typed coupon code is sent alongside the voucher, using the same request body as
        // coupon verification.
        val couponCode = viewModel.couponCode

        val requestBody = DeliveryVerifyCouponVoucherRequestBody(
            barcode,
            branchId,
            mobileNumber,
            salesSubType,
            couponCode
        )
        // The request is only sent while the result LiveData exists
        viewModel.voucherResponse?.value = BookingNetwork.verifyDeliveryVoucherCoupon(
            requestBody, viewModel
        )
    }
}
