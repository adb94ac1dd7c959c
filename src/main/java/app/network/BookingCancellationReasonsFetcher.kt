/*
 * Requests booking-cancellation reasons through the given API and routes the outcome, on the main
 * thread, either to the reason listener or to the error callback. fetch is the only entry point:
 * it awaits the request, turns a thrown exception into a null result, then chooses a branch from
 * the raw HTTP status code.
 */
package app.network

import android.util.Log
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.BookingCancellationAPI
import com.telsanor.barbeque.sharedcode.Interfaces.CancelReasonListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.HttpURLConnection

/** The log tag the booking-cancellation calls share. */
private object BookingCancellation {
    const val TAG = "com.telsanor.barbeque.network.BookingCancellation"
}

class BookingCancellationReasonsFetcher (
    private val api: BookingCancellationAPI?,
    private val listener: CancelReasonListener,
    private val callback: ApiErrorCallback
) {

    suspend fun fetch() {
        // The request runs on the caller's dispatcher. Only the result handling switches to Main.
        // A failed request leaves the result null.
        val result = try {
            api?.getResons()
        } catch (e: Exception) {
            Log.d(BookingCancellation.TAG, "Booking reasons request failed")
            null
        }
        withContext(Dispatchers.Main) {
            try {
                // A null api or a failed request gives a null code, which falls to the else branch
                // and is only logged, so neither the listener nor the callback hears of it.
                when (result?.raw()?.code) {
                    HttpURLConnection.HTTP_OK -> listener.onReasonSuccess(result.body())
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        listener.onReasonFailed()
                        Log.d(BookingCancellation.TAG, "Booking reasons error")
                    }
                    // Both 401 and 403 go to the error callback with the localized unauthorized
                    // message, never to the listener.
                    HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                        callback.unauthorisedError(
                            MainApplication.AppHelpers.getAppContext().getString(R.string.unauthorized401)
                        )
                    }
                    else -> Log.d(BookingCancellation.TAG, "Booking reasons failed")
                }
            } catch (e: HttpException) {
                Log.d(BookingCancellation.TAG, "Booking reasons HttpException")
            }
        }
    }
}
