package app.booking.ui

import app.network.BookingPagingSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ⚡️ A coroutine handler for asynchronous gift vouchers.
 */
class GiftVoucherCoroutine(
    private val viewModel: VoucherGiftViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /** Run as a launch block: Java callers hand new X(viewModel, null) to launch. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * ⚡️ Executes the request and updates the gift-voucher LiveData model, if present.
     */
    suspend fun run() {
        // The reply (null when the request failed) is published in giftResponse.
        viewModel.giftResponse.value =
            BookingPagingSource.sendVoucherGift(
                viewModel.giftRequest,
                viewModel
            )
    }
}
