/*
 * Fetches corporate vouchers and routes the result by HTTP status on the main thread. A 200 passes
 * the response body to the listener. A 403 or 401 reports an unauthorised error through the error
 * callback. Any other outcome, including a null API, calls onNoVouchers.
 */
package app.network

import android.util.Log
import app.booking.ui.CorporateOffersSheet
import app.callbacks.CorporateCallback
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CorporateVouchersRequest
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.CorporateBookingsAPI
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

suspend fun getCorporateVouchers(
    api: CorporateBookingsAPI?,
    request: CorporateVouchersRequest,
    listener: CorporateCallback,
    callback: ApiErrorCallback
) {

    // This runs on the caller's dispatcher; a null api gives a null response, so the status check
    // below falls through to else.
    val response = api?.getCorporateVouchers(request)
    // Every listener and callback call below happens on the main dispatcher.
    withContext(Dispatchers.Main) {
        try {
            when (response?.raw()?.code) {
                HttpURLConnection.HTTP_OK -> {
                    // body() can be null even with a 200, and the listener receives it unchanged.
                    listener.onVouchersReceived(response.body())
                }
                // 403 and 401 send the same unauthorised message through the error callback.
                HttpURLConnection.HTTP_FORBIDDEN ->{
                    callback.unauthorisedError(MainApplication.getAppContext().getString(R.string.unauthorized401))
                }
                HttpURLConnection.HTTP_UNAUTHORIZED ->{
                    callback.unauthorisedError(MainApplication.getAppContext().getString(R.string.unauthorized401))
                }
                else -> listener.onNoVouchers()
            }
        } catch (e: HttpException) {
            Log.d(CorporateOffersSheet::class.java.name, "Corporates vouchers HttpException")
        }
    }
}
