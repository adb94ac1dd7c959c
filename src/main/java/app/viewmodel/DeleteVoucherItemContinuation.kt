/*
 * Removes a voucher cart item using the view model's delete body, which must be non-null, and its
 * paging values, posting the result to addCartStatus.
 */
package app.viewmodel

import app.network.VoucherCartRepository

class DeleteVoucherItemContinuation(
    private val viewModel: LandingViewModel
) {suspend fun invokeSuspend() {
                        viewModel.addCartStatus?.value =
                            VoucherCartRepository.removeFromCart(viewModel.voucherCartDeleteBody!!,
                                viewModel.pageIndex,viewModel.pageSize,
                                viewModel)
                    }
}
