/*
 * Clears the voucher cart through the repository and stores the reply in clearCartResponse.
 */
package app.viewmodel

import app.network.VoucherCartRepository

class GetVouchersAddedToCartCoroutine(private val viewModel: VoucherDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.clearCartResponse?.value = VoucherCartRepository.clearCart(viewModel)
    }
}
