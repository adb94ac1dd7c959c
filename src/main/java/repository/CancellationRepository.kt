/*
 * Starts the request for cancellation reasons off the main thread. It builds the
 * booking-cancellation API from the authenticated Retrofit client and passes it, with the caller's
 * listener and error callback, to BookingCancellationReasonsFetcher.
 */
package repository

import app.network.BookingCancellationReasonsFetcher
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.BookingCancellationAPI
import com.telsanor.barbeque.sharedcode.Interfaces.CancelReasonListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiClients

/**
 * Loads the cancellation reasons (GET bookings/cancellation-reasons) for the cancellation sheet.
 */
object CancellationRepository {
    @JvmStatic
    fun fetchCancellationReasons(listener: CancelReasonListener, callback: ApiErrorCallback) {
        val api = ApiClients.getAuthRetrofit()?.create(BookingCancellationAPI::class.java)
        // Launching in a new IO-dispatcher scope lets this method return at once, before the fetch
        // has run.
        CoroutineScope(Dispatchers.IO).launch {
            BookingCancellationReasonsFetcher(api, listener, callback).fetch()
        }
    }
}
