/*
 * Stores the clear-cart result in addCartResponse, and skips the call if that holder is null.
 */
package app.viewmodel

import app.network.VoucherCartRepository

suspend fun VouchersAddedToCartCoroutine2(viewModel: CartViewModel){
    viewModel.addCartResponse?.value = VoucherCartRepository.clearCart(viewModel)
}
