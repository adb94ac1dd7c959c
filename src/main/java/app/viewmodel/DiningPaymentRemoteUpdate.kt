/*
 * Sends a booking update and sets the payment view model's in-progress flag from the result. The
 * class runs the same call as a coroutine block, using the arguments it stores.
 */
package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.network.BookingNetwork
import com.telsanor.barbeque.model.BookUpdateRequest
import com.telsanor.barbeque.viewmodel.DiningPaymentViewModel

suspend fun DiningPaymentRemoteUpdate(
    bookUpdateRequest: BookUpdateRequest, diningPaymentViewModel: DiningPaymentViewModel
) {
    // The flag is true only when updateBooking returns a non-null holder whose value is also
    // non-null. A null at either level gives false.
    diningPaymentViewModel.isPaymentInProgress.value =
        BookingNetwork.updateBooking(
            bookUpdateRequest, diningPaymentViewModel, diningPaymentViewModel
        )?.value != null
}

/** The call above as a launch block, built by Java callers as new DiningPaymentRemoteUpdate(..., null). */
class DiningPaymentRemoteUpdate(
    private val bookUpdateRequest: BookUpdateRequest,
    private val diningPaymentViewModel: DiningPaymentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores scope and calls the top-level suspend function, not this constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = DiningPaymentRemoteUpdate(bookUpdateRequest, diningPaymentViewModel)
}
