package app.viewmodel

import app.network.BookingNetwork

/**
 * Does nothing when verifyResponse is null; otherwise posts the result, null included.
 */
suspend fun CouponViewModel.applyCouponViaCouponCode() {

    val liveData =
        verifyResponse ?: return

    val body =
        applyCouponBody

    val result =
        BookingNetwork
            .applyCouponViaCode(
                body,
                this,
                this
            )

    liveData.postValue(result)
}
