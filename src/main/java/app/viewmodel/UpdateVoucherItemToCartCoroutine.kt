/*
 * Sends updateCartRequest through the repository's addHappinessCard call and stores the reply in
 * updateCartResponse, if that holder exists.
 */
package app.viewmodel

import app.network.VoucherCartRepository

class UpdateVoucherItemToCartCoroutine(private val viewModel: VoucherDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.updateCartResponse?.value = VoucherCartRepository.addHappinessCard(viewModel.updateCartRequest, viewModel)
    }
}
