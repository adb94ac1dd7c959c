/*
 * Wraps booking, slot, special-instruction, coupon and voucher HTTP calls behind suspend functions
 * on one singleton object. Every network function builds a Retrofit service from InjectorUtils and
 * creates an empty Ref.ObjectRef holder. It passes that holder to a load helper inside
 * withContext(Dispatchers.IO), then reads the stored Response back on the caller's context.
 * Results come back as nullable bodies, a status code or MutableLiveData, and most functions
 * report HTTP 401 and 403 through ApiErrorCallback.unauthorisedError. Failures go to
 * ApiError.onAPIErrorOccured, a listener or a toast, or are only caught, and the function then
 * returns null, false or an empty LiveData.
 */
package com.telsanor.barbeque.network

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.ApplyCouponViaCodeRequestBody
import com.telsanor.barbeque.model.BookRequestBody
import com.telsanor.barbeque.model.BookUpdateRequest
import com.telsanor.barbeque.model.BuffetListResponse
import com.telsanor.barbeque.model.CartCouponVerifyResponse
import com.telsanor.barbeque.model.CouponsVoucherAvailableModel
import com.telsanor.barbeque.model.CreateBookResponse
import com.telsanor.barbeque.model.DeliveryCouponVoucherResponse
import com.telsanor.barbeque.model.DeliveryVerifyCouponVoucherRequestBody
import com.telsanor.barbeque.model.SlotRequest
import com.telsanor.barbeque.model.SlotsData
import com.telsanor.barbeque.model.SpecialInstructionUpdateRequest
import com.telsanor.barbeque.model.SpecialInstructionUpdateResponse
import com.telsanor.barbeque.model.SpecialInstructions
import com.telsanor.barbeque.model.UpcomingReservationX
import com.telsanor.barbeque.model.VerifyCouponRequestBody
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody
import com.telsanor.barbeque.model.VerifyVoucherModel
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.ApplyCouponListener
import com.telsanor.barbeque.sharedcode.Interfaces.AvailableCouponVoucherAPI
import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import com.telsanor.barbeque.sharedcode.Interfaces.PaymentSuccessListener
import com.telsanor.barbeque.util.ApiError
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * Holds no state of its own: each call creates its own service, holder and LiveData, so concurrent
 * calls never share a result.
 */
object Booking {

    /**
     * Returns the parsed body, or null when the request throws, when no response was stored, or
     * when the response was not 2xx, since Retrofit gives no body then. Status codes are not
     * inspected here, so a 401 is not reported as unauthorized.
     */
    suspend fun getFoodPreference(
        requestBody: SlotRequest,
        apiErrorCallback: ApiErrorCallback
    ): BuffetListResponse? {

        val api = InjectorUtils.retrofitInstance?.create(BookingAPI::class.java)
        // Ref.ObjectRef is a mutable box handed into the IO block; its element is the only way the
        // helper's Response reaches the code after withContext.
        val respFile = Ref.ObjectRef<Response<BuffetListResponse>?>()

        try {
            respFile.element = null
            // withContext suspends this coroutine until the helper finishes on the IO pool, so the
            // following read of element sees whatever the helper stored.
            withContext(Dispatchers.IO) {
                loadFoodPreference(respFile, api, requestBody)
            }
            return respFile.element?.body()
        } catch (e: Exception) {
            // Exceptions from the request or from reading the body both land here and are reported
            // before null is returned.
            ApiError.onAPIErrorOccured(e, apiErrorCallback)
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns a new MutableLiveData and reports the outcome to paymentListener: onPaymentSuccess
     * after a 2xx response, onPaymentError with a parsed or fallback message otherwise. The
     * LiveData stays unset on any failure, and with a null listener only the LiveData carries the
     * result.
     */
    suspend fun updateBooking(
        requestBody: BookUpdateRequest,
        apiErrorCallback: ApiErrorCallback,
        paymentListener: PaymentSuccessListener?,
    ): MutableLiveData<CreateBookResponse?> {

        val api = InjectorUtils.retrofitAutorizationInstance?.create(BookingAPI::class.java)
        val data = MutableLiveData<CreateBookResponse?>()
        val respFile = Ref.ObjectRef<Response<CreateBookResponse>?>()

        try {
            respFile.element = null
            withContext(Dispatchers.IO) {
                loadUpdateBooking(respFile, api, requestBody)
            }
        } catch (e: Exception) {
            // A thrown request never reaches paymentListener; only apiErrorCallback learns of it.
            ApiError.onAPIErrorOccured(e, apiErrorCallback)
            return data
        }

        try {
            if (respFile.element?.isSuccessful == true) {
                // setValue runs on the caller's context after withContext returns, so the caller
                // must be on the main thread or LiveData throws, which the outer catch hands to
                // ApiError and onPaymentSuccess is skipped.
                data?.value = respFile.element?.body()
                respFile.element?.errorBody()?.string()?.let { Log.e(Booking::class.java.name, it) }
                if (respFile.element?.code() == 403 || respFile.element?.code() == 401) {
                    apiErrorCallback.unauthorisedError(
                        MainApplication.appContext.getString(R.string.unauthorized401)
                    )
                }
            } else {
                try {
                    // The error body stream can be read only once; its text is parsed and
                    // CommonUtils.validateErrorBody turns it into the error message. A non-JSON
                    // body, for example plain text from a 502, makes JSONObject throw, so the
                    // fallback below is used.
                    val jsonObject = JSONObject(respFile.element?.errorBody()?.string())
                    paymentListener?.onPaymentError(
                        CommonUtils.validateErrorBody(
                            jsonObject
                        )
                    )
                    return data
                } catch (e: Exception) {
                    // The fallback sends the fixed payment_failed_status string, so the listener
                    // always gets some message on a failed response.
                    paymentListener?.onPaymentError(
                        MainApplication.appContext.getString(
                            R.string.payment_failed_status
                        )
                    )
                    return data
                }
            }
            // Reached only after a 2xx response, because both error paths above return early.
            paymentListener?.onPaymentSuccess()
        } catch (e: Exception) {
            ApiError.onAPIErrorOccured(e, apiErrorCallback)
            return data
        }
        return data
    }

    /**
     * Stores the created booking in a new MutableLiveData and records events through
     * CommonUtils.setEvent, using the r14b strings when an error body exists or the call throws.
     * isReschedule and a fresh empty keyList are passed to the load helper along with the request
     * body.
     */
    suspend fun createBooking(
        requestBody: BookRequestBody,
        apiErrorCallback: ApiErrorCallback,
        isReschedule: Boolean?
    ): MutableLiveData<CreateBookResponse?> {

        val api = InjectorUtils.retrofitAutorizationInstance?.create(BookingAPI::class.java)
        val data = MutableLiveData<CreateBookResponse?>()

        try {
            val respFile = Ref.ObjectRef<Response<CreateBookResponse>?>()
            respFile.element = null
            val keyList = ArrayList<Any>()

            withContext(Dispatchers.IO) {
                loadCreateBooking(
                    requestBody,
                    keyList,
                    respFile,
                    isReschedule,
                    api
                )
            }

            // For a non-2xx response body() is null, so the LiveData is set to null before the
            // error branch runs.
            data?.value = respFile.element?.body()
            // errorBody is non-null only for non-2xx responses, so this branch handles every
            // failed status.
            if (respFile.element?.errorBody() != null) {
                val evenSelCodeR14b = MainApplication.appContext.getString(R.string.event_code_r14b)
                val evenSelNameR14b = MainApplication.appContext.getString(R.string.event_name_r14b)
                val evenSelLabR14b = MainApplication.appContext.getString(R.string.event_name_r14b)
                CommonUtils.setEvent(evenSelCodeR14b, evenSelNameR14b, evenSelLabR14b)
                // For 400 and 500 the first fieldErrors message is toasted:
                // {"fieldErrors":[{"message":"Slot full"}]} shows Slot full. A body without that
                // array, with an empty array, or that is not JSON throws, and the raw text is
                // shown instead.
                if (respFile.element?.code() == 400 || respFile.element?.code() == 500) {
                    val errorText = respFile.element?.errorBody()?.string()
                    try {
                        val jsonObject = JSONObject(errorText)
                        val jsonArray = jsonObject.getJSONArray("fieldErrors")
                        val jB = jsonArray.getJSONObject(0)
                        val errorResponse = jB.getString("message").toString()

                        Toast.makeText(MainApplication.appContext, errorResponse, Toast.LENGTH_SHORT)
                            .show()

                    } catch (e: Exception) {
                        // The error body text was read once before parsing, so this toast shows
                        // the raw body.
                        Toast.makeText(MainApplication.appContext, errorText, Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    // Other failed codes, including 401 and 403, toast the raw error body text
                    // read here.
                    Toast.makeText(MainApplication.appContext, respFile.element?.errorBody()?.string(), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // A 401 or 403 has already produced a toast above, so the user sees that toast and the
            // unauthorized handling as well.
            if (respFile.element?.code() == 403 || respFile.element?.code() == 401) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }

            // These r14a events run after both 2xx and failed responses; only an exception skips
            // them, and the catch records r14b instead.
            val evenSelCodeR14a = MainApplication.appContext.getString(R.string.event_code_r14a)
            val evenSelNameR14a = MainApplication.appContext.getString(R.string.event_name_r14a)
            val evenSelLabR14a = MainApplication.appContext.getString(R.string.event_name_r14a)
            CommonUtils.setEvent(evenSelCodeR14a, evenSelNameR14a, evenSelLabR14a)

        } catch (e: Exception) {
            val evenSelCodeR14b = MainApplication.appContext.getString(R.string.event_code_r14b)
            val evenSelNameR14b = MainApplication.appContext.getString(R.string.event_name_r14b)
            val evenSelLabR14b = MainApplication.appContext.getString(R.string.event_name_r14b)
            CommonUtils.setEvent(evenSelCodeR14b, evenSelNameR14b, evenSelLabR14b)
            // Exceptions include a LiveData setValue off the main thread and any failure inside
            // the request.
            ApiError.onAPIErrorOccured(e, apiErrorCallback)
            e.printStackTrace()
        }
        return data
    }

    /**
     * Returns null without any request when outletId is empty; otherwise returns a LiveData
     * holding the slots body, null on a non-2xx response, or left unset when the call throws.
     */
    suspend fun getAvailableSlots(
        date: String,
        outletId: String,
        apiErrorCallback: ApiErrorCallback
    ): MutableLiveData<SlotsData?>? {
        // length <= 0 matches only the empty string, so an outletId of spaces still sends a
        // request.
        if (outletId.length <= 0) return null
        val api = InjectorUtils.retrofitInstance?.create(BookingAPI::class.java)
        val data = MutableLiveData<SlotsData?>()
        val respFile = Ref.ObjectRef<Response<SlotsData>?>()

        try {
            respFile.element = null
            withContext(Dispatchers.IO) {
                loadAvailableSlots(respFile, api, date, outletId)
            }
            data?.value = respFile.element?.body()
        } catch (e: Exception) {
            ApiError.onAPIErrorOccured(e, apiErrorCallback)
            e.printStackTrace()
        }

        return data
    }

    /**
     * Returns the body or null. There is no callback parameter, so failures are caught without
     * reaching any caller-facing handler, and status codes are not checked.
     */
    suspend fun getSpecialInstructions(): SpecialInstructions? {
        val api = InjectorUtils.retrofitInstance?.create(BookingAPI::class.java)
        val respFile = Ref.ObjectRef<Response<SpecialInstructions>?>()
        try {
            respFile.element = null
            withContext(Dispatchers.IO) {
                loadSpecialInstructions(respFile, api)
            }
            return respFile.element?.body()
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }

    /**
     * Uses the authorization Retrofit instance, unlike getSpecialInstructions, since this call
     * changes data.
     */
    suspend fun updateSpecialInstructions(
        requestBody: SpecialInstructionUpdateRequest,
        apiErrorCallback: ApiErrorCallback
    ): SpecialInstructionUpdateResponse? {
        val api = InjectorUtils.retrofitAutorizationInstance?.create(BookingAPI::class.java)
        val respFile = Ref.ObjectRef<Response<SpecialInstructionUpdateResponse>?>()

        try {
            respFile.element = null
            withContext(Dispatchers.IO) {
                loadUpdateSpecialInstructions(respFile, api, requestBody)
            }
            // A 401 or 403 is reported first, then the body is still returned, which is null for
            // those codes.
            if (respFile.element?.code() == 403 || respFile.element?.code() == 401) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            // Only a 2xx response yields a non-null SpecialInstructionUpdateResponse; exceptions
            // return null without reaching apiErrorCallback.
            return respFile.element?.body()
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }

    /**
     * Fetches one reservation by bookingID with the authorization instance; exceptions go to
     * ApiError and return null.
     */
    suspend fun getBookingInfo(
        bookingID: String,
        apiErrorCallback: ApiErrorCallback
    ): UpcomingReservationX? {
        val api = InjectorUtils.retrofitAutorizationInstance?.create(BookingAPI::class.java)
        val respFile = Ref.ObjectRef<Response<UpcomingReservationX?>?>()

        try {
            respFile.element = null
            withContext(Dispatchers.IO) {
                loadBookingInfo(respFile, api, bookingID)
            }
            // The body is read before the status check, so the value returned after an
            // unauthorized report is the null body of that 401 or 403.
            val result = respFile.element?.body()
            if (respFile.element?.code() == 403 || respFile.element?.code() == 401) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            return result
        } catch (e: Exception) {
            ApiError.onAPIErrorOccured(e, apiErrorCallback)
            e.printStackTrace()
        }
        return null
    }

    /**
     * Sends couponQueryFields to AvailableCouponVoucherAPI and returns the available-coupon body.
     * A 401 or 403 is reported and returns null, and an exception returns null without any
     * callback.
     */
    suspend fun getActiveCoupon(
        couponQueryFields: VerifyCouponVoucherRequestBody,
        apiErrorCallback: ApiErrorCallback
    ): CouponsVoucherAvailableModel? {
        val api = InjectorUtils.retrofitAutorizationInstance?.create(AvailableCouponVoucherAPI::class.java)
        val respFile =  Ref.ObjectRef<Response<CouponsVoucherAvailableModel?>?>()
        try {
            respFile.element = null
            withContext(Dispatchers.IO) {
                loadActiveCoupon(respFile, api, couponQueryFields)
            }
            if (respFile.element?.code() == 403 || respFile.element?.code() == 401) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            return respFile.element?.body()
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }

    /**
     * Same pattern as getActiveCoupon but without a request body: the helper receives only the
     * service, and the body or null is returned.
     */
    suspend fun getCartActiveCoupon(apiErrorCallback: ApiErrorCallback): CouponsVoucherAvailableModel? {
        val api =
            InjectorUtils.retrofitAutorizationInstance?.create(AvailableCouponVoucherAPI::class.java)
        val respFile = Ref.ObjectRef<Response<CouponsVoucherAvailableModel?>?>()
        try {
            respFile.element = null
            withContext(Dispatchers.IO) {
                loadCartActiveCoupon(respFile, api)
            }

            if (respFile.element?.code() == 403 || respFile.element?.code() == 401) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            return respFile.element?.body()
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }

    /**
     * Voucher counterpart of getCartActiveCoupon with the same return rules: the body on 2xx, null
     * on any other code or on an exception.
     */
    suspend fun getActiveVoucher(apiErrorCallback: ApiErrorCallback): CouponsVoucherAvailableModel? {
        val api =
            InjectorUtils.retrofitAutorizationInstance?.create(AvailableCouponVoucherAPI::class.java)
        val respFile = Ref.ObjectRef<Response<CouponsVoucherAvailableModel?>?>()
        try {
            respFile.element = null
            withContext(Dispatchers.IO) {
                loadActiveVoucher(respFile, api)
            }
            if (respFile.element?.code() == 403 || respFile.element?.code() == 401) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            return respFile.element?.body()
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }

    /**
     * Returns the HTTP status code rather than a body, so callers judge the voucher from the
     * number, for example 200 versus 400. It returns null only when the call throws or no response
     * was stored.
     */
    suspend fun getVerifyVoucherStatus(
        requestBodyCoupon: VerifyCouponVoucherRequestBody,
        apiErrorCallback: ApiErrorCallback
    ): Int? {
        val api =
            InjectorUtils.retrofitAutorizationInstance?.create(AvailableCouponVoucherAPI::class.java)
        // Typed as Response<*> because only code() is read, never the body.
        val respFile = Ref.ObjectRef<Response<*>?>()
        try {
            respFile.element = null
            withContext(Dispatchers.IO) {
                loadVerifyVoucherStatus(respFile, api, requestBodyCoupon)
            }
            if (respFile.element?.code() == 403 || respFile.element?.code() == 401) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            return respFile.element?.code()
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }

    /**
     * Like getVerifyVoucherStatus but returns the VerifyVoucherModel body, which is null for
     * non-2xx codes, instead of the status code.
     */
    suspend fun getDeliveryVerifyVoucherStatus(
        requestBodyCoupon: VerifyCouponVoucherRequestBody,
        apiErrorCallback: ApiErrorCallback
    ): VerifyVoucherModel? {
        val api =
            InjectorUtils.retrofitAutorizationInstance?.create(AvailableCouponVoucherAPI::class.java)
        val respFile = Ref.ObjectRef<Response<VerifyVoucherModel?>?>()
        try {
            respFile.element = null
            withContext(Dispatchers.IO) {
                loadDeliveryVerifyVoucherStatus(respFile, api, requestBodyCoupon)
            }
            if (respFile.element?.code() == 403 || respFile.element?.code() == 401) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            return respFile.element?.body()
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }


    /**
     * Returns the body only for a 2xx response. Any other code, including 401 and 403 after they
     * are reported, returns null, as does an exception.
     */
    suspend fun getVerifyCouponStatus(
        requestBodyCoupon: VerifyCouponRequestBody,
        apiErrorCallback: ApiErrorCallback
    ): CartCouponVerifyResponse? {
        val api =
            InjectorUtils.retrofitAutorizationInstance?.create(AvailableCouponVoucherAPI::class.java)
        val respFile = Ref.ObjectRef<Response<CartCouponVerifyResponse?>?>()
        try {
            respFile.element = null
            withContext(Dispatchers.IO) {
                loadVerifyCouponStatus(respFile, api, requestBodyCoupon)
            }
            if (respFile.element?.isSuccessful == true) {
                return respFile.element?.body()
            }
            if (respFile.element?.code() == 403 || respFile.element?.code() == 401) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
        } catch (e: java.lang.Exception) {
            e.stackTrace
        }
        return null
    }

    /**
     * Gives the caller three outcomes: the Boolean body for a 2xx response, null for any other
     * code, and false when the call throws after ApiError is told.
     */
    suspend fun clearAllAppliedItems(bookingId:String,apiErrorCallback: ApiErrorCallback): Boolean? {
        val api = InjectorUtils.retrofitAutorizationInstance?.create(BookingAPI::class.java)
        val respFile = Ref.ObjectRef<Response<Boolean?>?>()

        try {
            respFile.element = null
            withContext(Dispatchers.IO) {
                loadClearAllAppliedItems(respFile, api,bookingId)
            }
            if (respFile.element?.code() == 403 || respFile.element?.code() == 401) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            return respFile.element?.body()
        } catch (e: Exception) {
            ApiError.onAPIErrorOccured(e, apiErrorCallback)
        }
        // Reached only from the catch, so false here always means an exception, never a server
        // answer.
        return false
    }

    /**
     * Returns the body on 2xx. On 400 the error body becomes a message for
     * applyCouponListener.onError, while 401 and 403 go to unauthorisedError. Every non-2xx path
     * and every exception returns null.
     */
    suspend fun applyCouponViaCode(
        requestBodyCoupon: ApplyCouponViaCodeRequestBody,
        apiErrorCallback: ApiErrorCallback,
        applyCouponListener: ApplyCouponListener?
    ): CartCouponVerifyResponse? {
        val api =
            InjectorUtils.retrofitAutorizationInstance?.create(AvailableCouponVoucherAPI::class.java)
        val respFile = Ref.ObjectRef<Response<CartCouponVerifyResponse?>?>()
        try {
            respFile.element = null
            withContext(Dispatchers.IO) {
                loadApplyCouponViaCode(respFile, api, requestBodyCoupon)
            }
            if (respFile.element?.isSuccessful == true) {
                return respFile.element?.body()
            }
            if (respFile.element?.code() == 403 || respFile.element?.code() == 401) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            } else if (respFile.element?.code() == 400) {
                try {
                    val jsonObject = JSONObject(respFile.element?.errorBody()?.string())
                    // Example: a 400 body {"fieldErrors":[{"message":"Coupon expired"}]} sends
                    // Coupon expired. A non-JSON body, or one lacking both fieldErrors and
                    // message, throws, and the catch below sends invalid_coupon_code.
                    applyCouponListener?.onError(validateErrorBody(jsonObject))
                } catch (e: Exception) {
                    applyCouponListener?.onError(
                        MainApplication.appContext.getString(
                            R.string.invalid_coupon_code
                        )
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            e.stackTrace
        }
        return null
    }

    // Uses the first field error's message, falling back to the top-level message.
    @Throws(JSONException::class)
    fun validateErrorBody(errorResponse: JSONObject): String {
        return try {
            val jsonArray = errorResponse.getJSONArray("fieldErrors")
            val error = jsonArray.getJSONObject(0).getString("message").toString()
            error
        } catch (e: Exception) {
            // Example: {"message":"Expired"} has no fieldErrors, so getJSONArray throws and
            // Expired is returned. If message is also absent, getString throws a JSONException out
            // of this function, as the @Throws annotation declares.
            errorResponse.getString("message").toString()
        }
    }

    /**
     * Same 2xx-only return rule as getVerifyCouponStatus, but built on the delivery authorization
     * Retrofit instance with its own request and response types.
     */
    suspend fun verifyDeliveryVoucherCoupon(
        requestBodyCoupon: DeliveryVerifyCouponVoucherRequestBody,
        apiErrorCallback: ApiErrorCallback
    ): DeliveryCouponVoucherResponse? {
        val api =
            InjectorUtils.retrofitDeliveryAuthorizationInstance?.create(AvailableCouponVoucherAPI::class.java)
        val respFile = Ref.ObjectRef<Response<DeliveryCouponVoucherResponse?>?>()
        try {
            respFile.element = null
            withContext(Dispatchers.IO) {
                loadVerifyDeliveryVoucherCoupon(respFile, api, requestBodyCoupon)
            }
            // Any non-2xx response falls through to the status check and then to null, so the
            // caller cannot tell a rejected voucher from a failed call.
            if (respFile.element?.isSuccessful == true) {
                return respFile.element?.body()
            }
            if (respFile.element?.code() == 403 || respFile.element?.code() == 401) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
        } catch (e: java.lang.Exception) {
            e.stackTrace
        }
        return null
    }


}
