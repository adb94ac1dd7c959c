package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.network.BookingPagingSource
import com.telsanor.barbeque.viewmodel.BookingHistoryViewModel

/**
 * Fetches coupon vouchers; skipped silently when the LiveData is null.
 */
suspend fun VoucherDetailHistoryCoroutine(viewModel: BookingHistoryViewModel){
    viewModel.couponVoucher?.value = BookingPagingSource.getCouponVoucher(viewModel)
}

/** The call above as a launch block, built by Java callers as new VoucherDetailHistoryCoroutine(..., null). */
class VoucherDetailHistoryCoroutine(
    private val viewModel: BookingHistoryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = VoucherDetailHistoryCoroutine(viewModel)
}
