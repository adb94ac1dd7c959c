@file:JvmName("BookingHistoryCalls")

package app.booking.ui

import app.network.BookingNetwork
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.BookUpdateRequest
import com.telsanor.barbeque.viewmodel.BookingHistoryViewModel
import kotlinx.coroutines.launch

/**
 * Drops the points and coupons applied to a booking before it is rescheduled. Once cleared, the
 * booking id goes to statusMessage, which opens the booking sheet in reschedule mode; otherwise a
 * toast says it failed.
 */
fun BookingHistoryViewModel.clearAppliedItems(bookingId: String) {
    viewModelScope.launch {
        val cleared = BookingNetwork.verifyBooking(bookingId, this@clearAppliedItems)
        if (cleared == true) {
            statusMessage.value = bookingId
        } else {
            toastMessage.value = R.string.something_went_wrong
        }
    }
}

/** Records a bill paid from the history screen (PUT bookings); paymentResult tells whether it was saved. */
fun BookingHistoryViewModel.paymentDone(updateRequest: BookUpdateRequest?) {
    if (updateRequest == null) {
        paymentResult.value = false
        return
    }
    viewModelScope.launch {
        val updated = BookingNetwork.updateBookingAfterPayment(updateRequest)
        paymentResult.value = updated.value != null
    }
}
