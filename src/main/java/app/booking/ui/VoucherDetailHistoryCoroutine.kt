package app.booking.ui

import app.network.BookingPagingSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ⚡️ A coroutine handler for voucher-detail history logic.
 */
class VoucherDetailHistoryCoroutine(
    private val viewModel: VoucherGiftViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /** Run as a launch block: Java callers hand new X(viewModel, null) to launch. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * ⚡️ Executes the request and updates the voucher-history LiveData model, if present.
     */
    suspend fun run() {
        // The vouchers' terms (null when the request failed) are published in couponVouchers.
        viewModel.couponVouchers.value =
            BookingPagingSource.getCouponVoucher(viewModel)
    }
}
