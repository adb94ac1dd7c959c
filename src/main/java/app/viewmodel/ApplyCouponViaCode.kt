package app.viewmodel

import app.network.Booking2

/**
 * Does nothing when applyCouponLiveData is null; otherwise posts the result, null included.
 */
suspend fun CouponViewModel.applyCouponViaCouponCode() {

    val liveData =
        applyCouponLiveData ?: return

    val body =
        applyCouponBody

    val result =
        Booking2
            .applyCouponViaCode(
                body,
                this,
                this
            )

    liveData.postValue(result)
}
