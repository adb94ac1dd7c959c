/*
 * Updates a booking with the payment details and reports whether it ended up confirmed.
 */
package app.viewmodel

import com.telsanor.barbeque.model.BookUpdateRequest
import com.telsanor.barbeque.model.CreateBookResponse
import com.telsanor.barbeque.viewmodel.AdvancePayViewModel
import app.network.BookingNetwork

suspend fun AdvancePayViewModel.updatePayment(body: BookUpdateRequest) {
    updateBookingResponse = BookingNetwork
        .updateBooking(body, this, this)

    val result = updateBookingResponse?.value as? CreateBookResponse
    // Only a bookingStatus of exactly "CONFIRMED" posts true; a null value, or one that is not a
    // CreateBookResponse, posts false.
    val post = result?.bookingStatus == "CONFIRMED"
    isBookingConfirmed.postValue(post)
}
