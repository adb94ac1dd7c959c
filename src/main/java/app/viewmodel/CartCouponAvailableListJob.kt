/*
 * Loads available vouchers into coupons; when coupons is null, no request is made.
 */
package app.viewmodel

import app.network.BookingNetwork as Booking

suspend fun CouponViewModel.cartCouponAvailableListJob() {
    coupons?.setValue(
        Booking.getAvailableVouchers(this@cartCouponAvailableListJob)
    )
}
