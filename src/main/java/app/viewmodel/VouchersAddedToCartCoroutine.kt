/*
 * Clears the voucher cart and stores the reply in cartResponse, if that holder exists.
 */
package app.viewmodel

import app.network.VoucherCartRepository

suspend fun PaymentViewModel.vouchersAddedToCartCoroutine() {
    cartResponse?.value = VoucherCartRepository.clearCart(this@vouchersAddedToCartCoroutine)
}
