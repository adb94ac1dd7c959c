/*
 * Sends voucherAddRequest, which must be non-null, to the cart repository and stores the reply in
 * addCartResult.
 */
package app.viewmodel

import app.network.VoucherCartRepository

class AddVoucherItemToCartCoroutine(private val viewModel: CustomBottomSheetFragmentViewModel) {
    suspend operator fun invoke() {
        viewModel.addCartResult?.value = VoucherCartRepository.addToCart(viewModel.voucherAddRequest!!, viewModel)
    }
}
