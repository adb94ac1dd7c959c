package app.viewmodel

import app.network.Booking2

/**
 * Throws if verifyRequest is null while countLiveData is set; a null countLiveData skips the call.
 */
suspend fun CouponVoucherViewModel.getVerifiedVoucherStatus() {

    val liveData =
        countLiveData ?: return

    val body =
        verifyRequest!!

    val result =
        Booking2
            .getCouponVoucherStatusCode(
                body,
                this
            )

    liveData.postValue(result)
}
