/*
 * Sends a booking update request, stores the result on the view model, and sets isRefreshing from
 * the returned booking status.
 */
package app.viewmodel

import app.network.BookingNetwork
import com.telsanor.barbeque.model.BookUpdateRequest
import com.telsanor.barbeque.model.CreateBookResponse
import com.telsanor.barbeque.viewmodel.BookingHistoryViewModel

class BookingPaymentUpdate(private val viewModel: BookingHistoryViewModel, private val request: BookUpdateRequest) {
    suspend operator fun invoke() {
        viewModel.createBookResult = BookingNetwork.updateBooking(request, viewModel, viewModel)
        // This is true only for CONFIRMED, PRE_RECEIPT or EXPECTED. A null result or any other
        // status sets it to false.
        viewModel.isRefreshing.value = viewModel.createBookResult?.value?.bookingStatus == "CONFIRMED" || viewModel.createBookResult?.value?.bookingStatus == "PRE_RECEIPT" || viewModel.createBookResult?.value?.bookingStatus == "EXPECTED"
    }
}
