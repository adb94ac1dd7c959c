/*
 * Wraps three authorised REST calls for booking cancellation: loading cancel reasons, loading
 * refund details for a booking, and submitting a cancellation. Each method builds the API from the
 * authorised Retrofit instance, sends the request on an IO coroutine, and then switches to the
 * main thread to route the HTTP status. A 200 hands the body to the listener, a 400 reports
 * failure, and a 401 or 403 goes to the shared unauthorised callback. A request that throws
 * becomes a null response, which falls into the else branch. Calls return at once, and callers
 * learn the outcome only through the listeners.
 */
package com.telsanor.barbeque.network

import android.util.Log
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.BookingCancellationInfo
import com.telsanor.barbeque.model.RefundModel
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.BookingCancellationAPI
import com.telsanor.barbeque.sharedcode.Interfaces.CancelReasonListener
import com.telsanor.barbeque.sharedcode.Listeners.BookingCancelListener
import com.telsanor.barbeque.sharedcode.Listeners.RefundDetailsListener
import com.telsanor.barbeque.util.ApiError
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

object BookingCancellation {

    private val TAG = BookingCancellation::class.java.name

    fun reasons(
        cancelReasonListener: CancelReasonListener,
        apiErrorCallback: ApiErrorCallback
    ) {
        // The Retrofit instance may be null. Then api is null, getResons() is never sent, the
        // response is null, and control reaches the else branch, so the reasons listener is not
        // called.
        val api =
            InjectorUtils.getRetrofitAutorizationInstance()
                ?.create(BookingCancellationAPI::class.java)
        // Each call launches in a fresh scope that nothing here holds or cancels, so the listeners
        // run whenever the response arrives.
        CoroutineScope(Dispatchers.IO).launch {
            // Network and conversion exceptions are caught and mapped to null, so the main-thread
            // block below still runs; a null code matches no status branch.
            val response = try {
                api?.getResons()
            } catch (e: Exception) {
                Log.d(TAG, "Booking reasons request failed")
                null
            }
            // Listeners, toasts and the unauthorised callback all run on the main thread.
            withContext(Dispatchers.Main) {
                try {
                    // Only 200 and 400 reach the listener here. For example, a 404 or a failed
                    // request (null code) ends in else, which only logs, so the caller is never
                    // told.
                    when (response?.code()) {
                        200 -> {
                            cancelReasonListener.onReasonSuccess(
                                response.body()
                            )
                        }
                        400 -> {
                            cancelReasonListener.onReasonFailed()
                            Log.d(TAG, "Booking reasons error")
                        }
                        401, 403 -> {
                            apiErrorCallback.unauthorisedError(
                                MainApplication.appContext.getString(
                                    R.string.unauthorized401
                                )
                            )
                        }
                        else -> {
                            Log.d(TAG, "Booking reasons failed")
                        }
                    }
                } catch (e: HttpException) {
                    Log.d(TAG, "Booking reasons HttpException")
                }
            }
        }
    }

    fun getRefundDetails(
        booking_id: String,
        refundDetailsListener: RefundDetailsListener,
        apiErrorCallback: ApiErrorCallback
    ) {
        val api =
            InjectorUtils.getRetrofitAutorizationInstance()
                ?.create(BookingCancellationAPI::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                api?.getRefundMode(booking_id)
            } catch (e: Exception) {
                Log.d(TAG, "getRefundDetails request failed")
                null
            }
            withContext(Dispatchers.Main) {
                try {
                    when (response?.code()) {
                        200 -> {
                            // The body is cast to RefundModel?, so a 200 with an empty body passes
                            // null to the listener.
                            refundDetailsListener.onRefundResonse(
                                response.body() as RefundModel?
                            )
                            Log.d(TAG, "getRefundDetails Success")
                        }
                        400 -> {
                            // The listener is told before the error body is parsed, so it still
                            // learns of the failure if parsing throws into the generic catch
                            // below.
                            refundDetailsListener.onRefundFailed()
                            // The error body is read once as a string. If it cannot be parsed as
                            // JSON, the constructor throws, and the toast and log are skipped.
                            val jsonObject =
                                JSONObject(response.errorBody()?.string())

                            CommonUtils.showToast(
                                MainApplication.appContext,
                                CommonUtils.validateErrorBody(jsonObject)
                            )

                            Log.d(
                                TAG,
                                "getRefundDetails error" + CommonUtils.validateErrorBody(jsonObject)
                            )
                        }
                        401, 403 -> {
                            apiErrorCallback.unauthorisedError(
                                MainApplication.appContext.getString(
                                    R.string.unauthorized401
                                )
                            )
                        }
                        else -> {
                            // Unlike reasons, unexpected codes and failed requests here do notify
                            // the listener.
                            refundDetailsListener.onRefundFailed()
                            Log.d(TAG, "getRefundDetails failed")
                        }
                    }
                } catch (e: HttpException) {
                    Log.d(TAG, "getRefundDetails HttpException")
                } catch (e: Exception) {
                    Log.d(TAG, "getRefundDetails error body unreadable")
                }
            }
        }

    }

    fun bookingCancel(
        bookingCancellBody: BookingCancellationAPI.BookingCancellBody,
        apiErrorCallback: ApiErrorCallback, cancelListener: BookingCancelListener
    ) {
        val api =
            InjectorUtils.getRetrofitAutorizationInstance()
                ?.create(BookingCancellationAPI::class.java)
        // The log tag joins TAG with refund_type and reason_id, so the tag differs per request
        // while the message carries the booking id.
        Log.d(TAG + bookingCancellBody.refund_type + ":::" + bookingCancellBody.reason_id, "Booking id" + bookingCancellBody.booking_id)
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                api?.bookingCancel(bookingCancellBody)
            } catch (e: Exception) {
                Log.d(TAG, "Booking Cancel request failed")
                null
            }
            withContext(Dispatchers.Main) {
                try {
                    when (response?.code()) {
                        200 -> {
                            // The body is read and cast twice, once for this log and once for the
                            // listener; both reads return the same parsed object.
                            Log.d(TAG, "Booking Cancel Success" + (response.body() as BookingCancellationInfo?)?.bookingStatus)
                            cancelListener.onBookingCancelled(
                                response.body() as BookingCancellationInfo?
                            )
                        }
                        400 -> {
                            // As with refunds, failure is reported before parsing the error body,
                            // which can throw.
                            cancelListener.onCancellationFailed()
                            val jsonObject =
                                JSONObject(response.errorBody()?.string())

                            CommonUtils.showToast(
                                MainApplication.appContext,
                                CommonUtils.validateErrorBody(jsonObject)
                            )

                            Log.d(TAG, "Booking Cancel error" + (response.body() as BookingCancellationInfo?)?.bookingStatus)
                        }
                        401, 403 -> {
                            apiErrorCallback.unauthorisedError(
                                MainApplication.appContext.getString(
                                    R.string.unauthorized401
                                )
                            )
                        }
                        else -> {
                            // An unexpected code or a failed request (null response) both report
                            // failure; the safe call on response covers the null case in the log.
                            cancelListener.onCancellationFailed()
                            Log.d(TAG, "Booking Cancel failed" + (response?.body() as BookingCancellationInfo?)?.bookingStatus)
                        }
                    }
                } catch (e: HttpException) {
                    Log.d(TAG, "Booking Cancel HttpException")
                    // Only this method forwards a caught HttpException to ApiError together with
                    // the shared callback; the other two methods only log it.
                    ApiError.onAPIErrorOccured(e, apiErrorCallback)
                } catch (e: Exception) {
                    Log.d(TAG, "Booking Cancel error body unreadable")
                }
            }
        }
    }
}
