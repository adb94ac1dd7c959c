/*
 * Checks a coupon or voucher status and posts the result to countLiveData; verifyRequest must be
 * set first, or the !! throws.
 */
package app.viewmodel

import app.network.BookingNetwork

suspend fun CouponVoucherViewModel.getVerifiedVoucherStatus() {

    val liveData =
        countLiveData ?: return

    val body =
        verifyRequest!!

    val result =
        BookingNetwork
            .getCouponVoucherStatusCode(
                body,
                this
            )

    liveData.postValue(result)
}
