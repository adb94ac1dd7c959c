/*
 * Runs the cancellation request in the caller's coroutine context, then switches to the main
 * thread to turn the HTTP status into callbacks. A 200 passes the body to onBookingCancelled. A
 * 400 reports failure and shows a toast with a message from the JSON error body. A 401 or 403 goes
 * only to the error callback's unauthorised handler with a string resource. Any other status, or
 * no response at all, reports failure.
 */
package app.network

import android.util.Log
import android.widget.Toast
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.BookingCancellationInfo
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.BookingCancellationAPI
import app.error.ApiErrorHandler.handleApiError
import app.callback.BookingCancelCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import java.net.HttpURLConnection

/** Log tag of the booking cancellation. */
private const val tag = "BookingCancel"

suspend fun bookingCancel(
    api: BookingCancellationAPI?,
    bookingCancel: BookingCancellationAPI.BookingCancellBody,
    bookingCancelCb: BookingCancelCallback,
    errorCb: ApiErrorCallback
) {
    var data: Response<BookingCancellationInfo>? = null
    // A null api or a failed request leaves data null, so the when below falls to else and
    // reports a failed cancellation.
    data = try {
        api?.bookingCancel(bookingCancel)
    } catch (e: Exception) {
        Log.d(tag, "Booking Cancel request failed")
        null
    }
    // The callbacks and the toast are run on Dispatchers.Main.
    withContext(Dispatchers.Main) {
        try {
            when(data?.code()) {
                HttpURLConnection.HTTP_OK -> {
                    Log.d(tag, "Booking Cancel Success"+ data?.body()?.getBookingStatus())
                    bookingCancelCb.onBookingCancelled(data?.body())
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    // Failure is reported before parsing, so it still fires when parsing the error
                    // body throws and the JSONException is caught below.
                    bookingCancelCb.onBookingCancelFailed()
                    // Error body is read once; JSONObject throws JSONException if it is empty or
                    // not JSON, which is caught below.
                    val jsonObject = JSONObject(data?.errorBody()?.string() ?: "")
                    val application = MainApplication.getInstance()
                    var errorMessage: String
                    try {
                        // The first entry of fieldErrors is preferred. If that array is missing or
                        // empty, the top-level message is used. If that key is also missing,
                        // getString throws a JSONException outside this try, and the outer catch
                        // handles it without a toast.
                        errorMessage = jsonObject.getJSONArray("fieldErrors")
                            .getJSONObject(0).getString("message").toString()
                    } catch (e: Exception) {
                        errorMessage = jsonObject.getString("message").toString()
                    }
                    Toast.makeText(application, errorMessage, Toast.LENGTH_LONG).show()
                    Log.d(tag, "Booking Cancel error"+ data?.body()?.getBookingStatus())
                }
                // Unlike the other failures, these statuses do not call onBookingCancelFailed.
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                    errorCb.unauthorisedError(MainApplication.getInstance()
                        .getString(R.string.unauthorized401))
                }

                else -> {
                    bookingCancelCb.onBookingCancelFailed()
                    Log.d(tag, "Booking Cancel failed"+ data?.body()?.getBookingStatus())
                }
            }
        } catch (e: HttpException) {
            Log.d(tag, "Booking Cancel HttpException")
            handleApiError(e, errorCb)
        } catch (e: JSONException) {
            // Only a log line is written here, because onBookingCancelFailed has already been
            // called for the 400.
            Log.d(tag, "Booking Cancel error body unreadable")
        }
    }
}
