package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.network.BookingPagingSource
import com.telsanor.barbeque.viewmodel.BookingHistoryViewModel

/**
 * Sends the prepared gift request and publishes the response, if the LiveData exists.
 */
suspend fun GiftVoucherCoroutine(viewModel: BookingHistoryViewModel){
    viewModel.voucherGiftResponse?.value =
        BookingPagingSource.sendVoucherGift(viewModel.voucherGiftRequest, viewModel)
}

/** The call above as a launch block, built by Java callers as new GiftVoucherCoroutine(..., null). */
class GiftVoucherCoroutine(
    private val viewModel: BookingHistoryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GiftVoucherCoroutine(viewModel)
}
