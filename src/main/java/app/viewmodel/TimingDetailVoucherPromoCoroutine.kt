package app.viewmodel

import app.network.PromoVoucherDetailFetcher

/**
 * Loads the voucher detail for the view model's promo code and publishes it to the detail
 * LiveData.
 */
suspend fun TimingDetailVoucherPromoCoroutine(viewModel: PromoVoucherViewModel){
    // Without a detail holder there is nowhere to publish, so nothing is fetched.
    val promoVoucherDetail = viewModel.promoVoucherDetail ?: return
    val myPromoVoucher = PromoVoucherDetailFetcher.getPromoVoucher(viewModel.promoCode?.toInt())
    promoVoucherDetail.value = myPromoVoucher
}
