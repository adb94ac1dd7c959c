/*
 * Clears the voucher cart and stores the reply in addCartResult, if that holder exists.
 */
package app.viewmodel

import app.network.VoucherCartRepository

suspend fun LandingActivityViewModel.landingReservationCartCoroutine() {
    addCartResult?.value = VoucherCartRepository.clearCart(this@landingReservationCartCoroutine)
}
