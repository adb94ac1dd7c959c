package app.viewmodel

import app.network.VoucherCartRepository

suspend fun MyCartViewModel.vouchersAddedToCartCoroutine() {
    cartResponse?.value = VoucherCartRepository.clearCart(this@vouchersAddedToCartCoroutine)
}
