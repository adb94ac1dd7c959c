/*
 * Verifies the dine-in coupon or voucher request and stores the answer in coupons; if coupons is
 * null, no request is sent.
 */
package app.viewmodel

import app.network.BookingNetwork as Booking
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody

suspend fun CouponViewModel.getCouponAvailableListJob(dineInRequestBody: VerifyCouponVoucherRequestBody) {
    coupons?.setValue(
        Booking.verifyCouponVoucher(dineInRequestBody, this@getCouponAvailableListJob)
    )
}
