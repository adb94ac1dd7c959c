/*
 * Verifies corporate details through the corporate bookings API and routes the result to callbacks
 * on the main thread. The request runs on the caller's dispatcher, and only the dispatch on the
 * HTTP code switches to Dispatchers.Main. There, a 200 goes to the listener's success method, 401
 * and 403 go to the error callback, and anything else goes to onVerifyFailed.
 */
package app.network

import android.util.Log
import app.booking.ui.CorporateOffersSheet
import app.callbacks.NetworkResultCallback
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.VerifyCorporateRequest
import com.telsanor.barbeque.model.VerifyCorporateResponse
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.CorporateBookingsAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import java.net.HttpURLConnection

suspend fun verifyCorporates(
    api: CorporateBookingsAPI?,
    model: VerifyCorporateRequest,
    listener: NetworkResultCallback,
    callback: ApiErrorCallback
) {
    // An exception thrown by this request reaches the caller, because the try block covers only
    // the main-thread step.
    val apiResponse: Response<VerifyCorporateResponse>? = api?.verifyCorporates(model)
    withContext(Dispatchers.Main) {
        try {
            // A null response (no api) yields a null code and falls to listener.onVerifyFailed().
            when (apiResponse?.raw()?.code) {
                HttpURLConnection.HTTP_OK -> {
                    // The !! holds because a 200 code means the response is non-null, though the
                    // body itself may still be null.
                    listener.onVerifySuccess(apiResponse!!.body())
                }
                // 403 and 401 both report the same unauthorized message string.
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    callback.unauthorisedError(MainApplication.appContext().getString(R.string.unauthorized401))
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    callback.unauthorisedError(MainApplication.appContext().getString(R.string.unauthorized401))
                }
                else -> {
                    listener.onVerifyFailed()
                }
            }
        } catch (e: HttpException) {
            Log.d(
                CorporateOffersSheet::class.java.name,
                "Verify corporates HttpException"
            )
        }
    }
}
