/*
 * Sends the gift request and posts Success with the response, or Failure when the response is
 * null; if giftResult is null, no request is sent.
 */
package app.phone.input

import app.network.BookingPagingSource
import com.telsanor.barbeque.model.VoucherGiftResponseModel

suspend fun giftVoucherAndPublish(viewModel: MyBenefitsViewModel) {
    viewModel.giftResult?.let { result ->
        val response = BookingPagingSource.sendVoucherGift(viewModel.giftRequest, viewModel)
        val outcome: Resource<VoucherGiftResponseModel> =
            if (response != null) Resource.Success<VoucherGiftResponseModel>(response) else Resource.Failure(null)
        result.postValue(outcome)
    }
}
