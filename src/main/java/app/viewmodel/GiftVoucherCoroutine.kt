package app.viewmodel

import app.network.BookingPagingSource
import com.telsanor.barbeque.viewmodel.BookingHistoryViewModel

/**
 * Sends the prepared gift request and publishes the response, if the LiveData exists.
 */
suspend fun GiftVoucherCoroutine(viewModel: BookingHistoryViewModel){
    viewModel.voucherGiftResponse?.value =
        BookingPagingSource.sendVoucherGift(viewModel.voucherGiftRequest, viewModel)
}
