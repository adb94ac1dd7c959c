/*
 * Fetches vouchers for promotionVoucherRequest, and the result is dropped when promotionVouchers
 * is null.
 */
package app.viewmodel

import app.network.LandingNetwork

class LandingPromotionsFetch(private val viewModel: LandingViewModel) {
    suspend operator fun invoke() {
        viewModel.promotionVouchers?.value = LandingNetwork.getPromotionsVouchers(viewModel.promotionVoucherRequest)
    }
}
