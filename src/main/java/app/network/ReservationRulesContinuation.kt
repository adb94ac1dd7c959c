package app.network

import com.telsanor.barbeque.model.BookRulesRequest
import com.telsanor.barbeque.model.ReservationRulesResponse
import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import retrofit2.Response

/**
 * Reservation-rules request; yields null when no API client is available.
 */
suspend fun getReservationRuleContinuation(
    api: BookingAPI?,
    bookRulesRequest: BookRulesRequest,
): Response<ReservationRulesResponse>? = api?.reservationRules(bookRulesRequest)
