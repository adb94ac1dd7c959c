/*
 * Fetches a booking by its id and, when one comes back, stores it on the payment view model and
 * refreshes that model's bill summary. The class wraps the same call as a suspend lambda over a
 * CoroutineScope, so it can be handed to a coroutine launcher.
 */
package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.telsanor.barbeque.model.UpcomingReservationX
import com.telsanor.barbeque.viewmodel.DiningPaymentViewModel
import app.network.BookingNetwork

suspend fun loadBookingInfo(bookingId: String, viewModel: DiningPaymentViewModel) {

    val reservation: UpcomingReservationX? = BookingNetwork.getBookingInfo(bookingId, viewModel)
    // A null result leaves the existing reservation data and bill summary unchanged.
    if (reservation != null) {
        viewModel.reservationData.value = reservation
        viewModel.refreshBillSummary()
    }
}

/** The call above as a launch block, built by Java callers as new BookingInfoContinuation(..., null). */
class BookingInfoContinuation(
    private val bookingId: String?,
    private val viewModel: DiningPaymentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null booking id is sent as an empty string, and neither the scope nor the completion
     * argument is used.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadBookingInfo(bookingId ?: "", viewModel)
}
