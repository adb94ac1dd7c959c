package app.viewmodel

import com.telsanor.barbeque.model.UpcomingReservationX
import com.telsanor.barbeque.viewmodel.DiningPaymentViewModel
import app.network.Booking2

/**
 * Publishes the reservation and then notifies the view model, in that order, so
 * onBookingInfoLoaded can read bookingInfo; a null result leaves both untouched.
 */
suspend fun loadBookingInfo(bookingId: String, viewModel: DiningPaymentViewModel) {

    val reservation: UpcomingReservationX? = Booking2.fetchBookingInfo(bookingId, viewModel)
    if (reservation != null) {
        viewModel.bookingInfo.value = reservation
        viewModel.onBookingInfoLoaded()
    }
}
