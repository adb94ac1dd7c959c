/*
 * Sends a booking update and stores the returned holder as createBookResult, replacing the old
 * one; isEnabled becomes true only when that holder carries a value.
 */
package app.viewmodel

import com.telsanor.barbeque.model.BookUpdateRequest
import app.network.BookingNetwork

class PaymentResultJob(
    private val viewModel: com.telsanor.barbeque.viewmodel.DinningPaymentViewModel,
    private val request: BookUpdateRequest
) {suspend fun invokeSuspend() {
                        viewModel.createBookResult = BookingNetwork.updateBooking(
                            request,
                            viewModel, viewModel
                        )
                        viewModel.isEnabled.value = viewModel.createBookResult?.value != null
                    }
}
