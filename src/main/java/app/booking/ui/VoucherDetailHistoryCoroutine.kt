package app.booking.ui

import app.network.BookingPagingSource

/**
 * ⚡️ A coroutine handler for voucher-detail history logic.
 */
class VoucherDetailHistoryCoroutine(
    private val viewModel: VoucherHistoryViewModel
) {

    /**
     * ⚡️ Executes the request and updates the voucher-history LiveData model, if present.
     */
    suspend fun run() {
        // The safe call leaves this a no-op when the LiveData is null, yet the request still runs
        // first.
        viewModel.voucherHistoryLiveData?.value =
            BookingPagingSource.getCouponVoucher(viewModel)
    }
}
