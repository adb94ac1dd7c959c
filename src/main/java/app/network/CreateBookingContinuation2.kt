/*
 * Maps a booking request body to an API request and sends it to the reschedule or new-booking
 * endpoint, chosen by a flag.
 */
package app.network

import com.telsanor.barbeque.model.BookRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI

object BookingNetwork {
    suspend fun createBookingContinuation(
        requestBody: BookRequestBody,
        isReschedule: Boolean?,
        orderApi: BookingAPI?,
    ) = run {
        val request = BookRequestMapper.toBookRequest(requestBody)
        // isReschedule must be non-null; a null orderApi skips the call and makes the result null.
        if (isReschedule!!) {
            orderApi?.rescheduleBooking(request)
        } else {
            orderApi?.createNewBooking(request)
        }
    }
}
