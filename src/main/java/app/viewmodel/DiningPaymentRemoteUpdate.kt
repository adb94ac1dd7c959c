package app.viewmodel

import app.network.Booking2
import com.telsanor.barbeque.model.BookUpdateRequest
import com.telsanor.barbeque.viewmodel.DiningPaymentViewModel

/**
 * Marks payment as in progress only when the booking update returns a non-null value; a null
 * result or null value clears the flag.
 */
suspend fun DiningPaymentRemoteUpdate(
    bookUpdateRequest: BookUpdateRequest, diningPaymentViewModel: DiningPaymentViewModel
) {
    diningPaymentViewModel.isPaymentInProgress.value =
        Booking2.instance.updateBooking(
            bookUpdateRequest, diningPaymentViewModel, diningPaymentViewModel
        )?.value != null
}
