package delivery.cart

import app.network.BookingNetwork
import app.session.AppSession
import com.telsanor.barbeque.model.DeliveryVerifyCouponVoucherRequestBody
import observers.UserSession

/**
 * Coroutine body of [CouponViewModel.applyCoupon]: verifies the selected coupon
 * and publishes the result to [CouponViewModel.couponResponse].
 */
internal class ApplyCouponCoroutine(
    private val viewModel: CouponViewModel
) {
    suspend fun run() {
        // With no coupon selected, barcode and sales sub-type are sent as empty strings rather
        // than skipping the call.
        val barcode = viewModel.selectedCoupon?.barcode ?: ""
        val branchId = AppSession.instance.branch?.branch_id ?: ""
        // A missing profile or number is not defaulted: toString() on null sends the literal text
        // "null" as the mobile number.
        val mobileNumber = UserSession.instance.profile()?.mobile_number.toString()
        val salesSubType = viewModel.selectedCoupon?.sales_sub_type ?: ""
        val couponCode = viewModel.couponCode

        val requestBody = DeliveryVerifyCouponVoucherRequestBody(
            barcode,
            branchId,
            mobileNumber,
            salesSubType,
            couponCode
        )
        // The request is only sent while the result LiveData exists
        viewModel.couponResponse?.value = BookingNetwork.verifyDeliveryVoucherCoupon(
            requestBody, viewModel
        )
    }
}
