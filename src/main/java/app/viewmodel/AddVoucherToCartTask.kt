/*
 * Posts the cart-add reply for the view model's voucher body.
 */
package app.viewmodel

import app.network.VoucherCartRepository

suspend fun AddVoucherToCartTask(landingViewModel: LandingViewModel) {
    // When addCartResponse is null, addToCart is never called and the body is never read.
    landingViewModel.addCartResponse?.postValue(
        VoucherCartRepository.addToCart(
            landingViewModel.voucherCartAddBody!!, landingViewModel
        )
    )
}
