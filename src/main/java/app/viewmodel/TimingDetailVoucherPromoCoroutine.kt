/*
 * Loads a promo voucher's details by the view model's promo code and stores them in
 * promoVoucherDetail, returning early if that holder is null. The class form lets Java callers
 * launch it.
 */
package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.network.PromoVoucherDetailFetcher

suspend fun TimingDetailVoucherPromoCoroutine(viewModel: PromoVoucherViewModel){
    val promoVoucherDetail = viewModel.promoVoucherDetail ?: return
    // toInt throws NumberFormatException for a non-numeric code, while a null code passes null.
    val myPromoVoucher = PromoVoucherDetailFetcher.getPromoVoucher(viewModel.promoCode?.toInt())
    promoVoucherDetail.value = myPromoVoucher
}

/** The call above as a launch block, built by Java callers as new TimingDetailVoucherPromoCoroutine(..., null). */
class TimingDetailVoucherPromoCoroutine(
    private val viewModel: PromoVoucherViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TimingDetailVoucherPromoCoroutine(viewModel)
}
