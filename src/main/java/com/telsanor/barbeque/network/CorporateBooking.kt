/*
 * Sends two corporate-booking requests, one to verify a corporate and one to fetch its vouchers,
 * and reports each result through listener callbacks on the main thread. Both methods follow the
 * same path. They build the API from the Retrofit instance held by InjectorUtils and call it on an
 * IO coroutine, where an IOException becomes a null response. They then switch to Dispatchers.Main
 * and branch on the HTTP status code: 200 goes to the success callback, 401 or 403 to the shared
 * unauthorised-error callback, and anything else to the failure callback. The object keeps no
 * state between calls.
 */
package com.telsanor.barbeque.network

import android.util.Log
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.booking.CorporateOffersFragment
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CorporateVouchersRequest
import com.telsanor.barbeque.model.CorporateVouchersResponse
import com.telsanor.barbeque.model.VerifyCorporateRequest
import com.telsanor.barbeque.model.VerifyCorporateResponse
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.CorporateBookingsAPI
import com.telsanor.barbeque.sharedcode.Listeners.CorporateVouchersListener
import com.telsanor.barbeque.sharedcode.Listeners.VerifyCorporateListener
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

object CorporateBooking {

    fun verifyCorporates(
        verifyCorporateRequest: VerifyCorporateRequest,
        verifyCorporateListener: VerifyCorporateListener,apiErrorCallback :ApiErrorCallback
    ) {
        // If the Retrofit instance is null, api is null and the call below yields null without any
        // network access, so the request ends in onVerifyCorporateFailed.
        val api =
            InjectorUtils.retrofitAutorizationInstance?.create(CorporateBookingsAPI::class.java)
        // The request runs on a new scope using the IO dispatcher. Only IOException is mapped to a
        // null response here, and the status check happens afterwards on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                api?.verifyCorporates(verifyCorporateRequest)
            } catch (e: IOException) {
                null
            }
            // Listener and error callbacks are invoked on the main thread, so they can update UI
            // directly.
            withContext(Dispatchers.Main) {
                try {
                    // A null response (no Retrofit instance or a network failure) has no code, so it falls to the else
                    // branch and is reported as a failure.
                    when (response?.code()) {
                        200 -> {
                            // The cast is to a nullable type, so a 200 with no body reaches the
                            // listener as null instead of throwing.
                            verifyCorporateListener.onVerifyCorporateSuccess(response.body() as VerifyCorporateResponse?)
                        }
                        403,401 -> {
                            // Both statuses produce the same localised message, read through the
                            // application-wide context.
                            apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
                        }
                        else -> {
                            verifyCorporateListener.onVerifyCorporateFailed()
                        }

                    }
                } catch (e: HttpException) {
                    // An HttpException is only logged, and neither the listener nor the error
                    // callback is called.
                    Log.d(
                        CorporateOffersFragment::class.java.name,
                        "Verify corporates HttpException"
                    )
                }
            }
        }
    }

    /**
     * Works the same way as verifyCorporates, using the voucher endpoint and listener with the
     * same status mapping.
     */
    fun getCorporateVouchers(corporateVouchersRequest: CorporateVouchersRequest,
                             listener: CorporateVouchersListener, apiErrorCallback :ApiErrorCallback) {
        val api =
            InjectorUtils.retrofitAutorizationInstance?.create(CorporateBookingsAPI::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                api?.getCorporateVouchers(corporateVouchersRequest)
            } catch (e: IOException) {
                // A network failure becomes null, which the when below sends to
                // onCorporateVouchersFailed.
                null
            }
            withContext(Dispatchers.Main) {
                try {
                    when (response?.code()) {
                        200 -> {
                            listener.onCorporateVouchersSuccess(response.body() as CorporateVouchersResponse?)
                        }
                        401,403 -> {
                            apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
                        }
                        else -> {
                            listener.onCorporateVouchersFailed()
                        }

                    }
                } catch (e: HttpException) {
                    Log.d(CorporateOffersFragment::class.java.name,"Corporates vouchers HttpException")
                }
            }
        }
    }

}
