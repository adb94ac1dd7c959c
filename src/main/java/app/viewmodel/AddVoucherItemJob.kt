/*
 * Adds addCartRequest to the voucher cart and stores the answer in addCartResponse.
 */
package app.viewmodel

import app.network.VoucherCartRepository

suspend fun VoucherDetailViewModel.addVoucherItemJob() {
    addCartResponse?.setValue(
        VoucherCartRepository.addToCart(addCartRequest, this@addVoucherItemJob )
    )
}
