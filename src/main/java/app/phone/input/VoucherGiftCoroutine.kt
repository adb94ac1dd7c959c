package app.phone.input

import app.network.BookingPagingSource

/**
 * Does nothing at all when giftResult is null: the network call is skipped too, because the
 * argument is only evaluated after the safe call succeeds.
 */
suspend fun giftVoucherAndPublish(viewModel: MyBenefitsViewModel) {
    viewModel.giftResult?.k(
        BookingPagingSource.sendVoucherGift(viewModel.giftRequest, viewModel)
    )
}
