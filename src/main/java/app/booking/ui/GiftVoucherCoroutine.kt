package app.booking.ui

import app.network.BookingPagingSource

/**
 * ⚡️ A coroutine handler for asynchronous gift vouchers.
 */
class GiftVoucherCoroutine(
    private val viewModel: VoucherHistoryViewModel
) {

    /**
     * ⚡️ Executes the request and updates the gift-voucher LiveData model, if present.
     */
    suspend fun run() {
        // The gift request runs even when giftVoucherLiveData is null, and its result is dropped
        // in that case.
        viewModel.giftVoucherLiveData?.value =
            BookingPagingSource.sendVoucherGift(
                viewModel.voucherGiftRequest,
                viewModel
            )
    }
}
