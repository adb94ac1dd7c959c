/*
 * Wraps the booking, slot, buffet and coupon/voucher REST calls in suspend functions that view
 * models call from coroutines. Each function builds a Retrofit service from ApiClients
 * (authenticated, unauthenticated or delivery client) and runs the call inside
 * withContext(Dispatchers.IO). It then reads the status code back in the caller's context and
 * returns the body, null, or a MutableLiveData holding the body. A 401 or 403 passes the
 * unauthorised string to the supplied view model or callback, and exceptions either go to
 * networkError or are swallowed into a null result. createBooking first turns the screen-side
 * BookRequestBody into the wire BookRequest through toBookRequest, then reports the outcome to
 * analytics and to its error listener; the object keeps no state between calls.
 */
package app.network

import app.viewmodel.setEvent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.ApplyCouponViaCodeRequestBody
import com.telsanor.barbeque.model.BookRequest
import com.telsanor.barbeque.model.BookRequestBody
import com.telsanor.barbeque.model.BookRulesRequest
import com.telsanor.barbeque.model.BookUpdateRequest
import com.telsanor.barbeque.model.BookVoucher
import com.telsanor.barbeque.model.BuffetDataResponse
import com.telsanor.barbeque.model.CartCouponVerifyResponse
import com.telsanor.barbeque.model.CouponsVoucherAvailableModel
import com.telsanor.barbeque.model.CreateBookResponse
import com.telsanor.barbeque.model.DeliveryCouponVoucherResponse
import com.telsanor.barbeque.model.DeliveryVerifyCouponVoucherRequestBody
import com.telsanor.barbeque.model.ReservationRulesResponse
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
import com.telsanor.barbeque.sharedcode.Interfaces.AvailableCouponVoucherAPI
import com.telsanor.barbeque.sharedcode.Interfaces.BookErrorListener
import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import com.telsanor.barbeque.sharedcode.Interfaces.PaymentSuccessListener
import network.ApiClients
import app.viewmodel.BaseViewModel
import app.viewmodel.CouponViewModel
import app.viewmodel.CouponVoucherViewModel
import app.viewmodel.SpecialInstructionsViewModel
import com.moengage.core.Properties
import analyticscore.AnalyticsContext
import analyticscore.AnalyticsHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response
import java.util.ArrayList
import java.net.HttpURLConnection

object BookingNetwork {

    @JvmStatic
    fun toBookRequest(requestBody: BookRequestBody): BookRequest {
        // Stays empty when there are no vouchers, corporate offer or coupon; BookRequest then
        // carries an empty list rather than null.
        val list = ArrayList<BookVoucher>()
        if (requestBody.listOfVouchers != null) {
            val listOfVouchers = requestBody.listOfVouchers
            if (listOfVouchers != null && listOfVouchers.size > 0) {
                // Each voucher keeps its own pax_applicable, so the same voucher type can appear
                // more than once with different counts.
                for (model in requestBody.listOfVouchers!!) {
                    val title = model.title!!
                    // A missing denomination counts as 0.0 and a missing or empty pax_applicable as
                    // 0. A voucher with no value still goes into the request instead of being dropped.
                    val denomination = model.denomination?.toDouble() ?: 0.0
                    val voucherType = model.voucher_type
                    val barCode = model.bar_code!!
                    // Besides missing or empty, any non-numeric text such as "2a" also fails
                    // toIntOrNull and becomes 0; "3" gives 3.
                    val pax = model.pax_applicable?.toIntOrNull() ?: 0
                    list.add(BookVoucher(title, denomination, barCode, voucherType, pax_applicable = pax))
                }
            }
        }
        // Unlike the vouchers, the corporate offer's denomination, barCode and voucherType are
        // used with no null defaults, and its fifth argument is fixed at 1.
        if (requestBody.corporateOffer != null) {
            val corporateOffer = requestBody.corporateOffer!!
            val title = corporateOffer.title!!
            list.add(
                BookVoucher(
                    title,
                    corporateOffer.denomination.toDouble(),
                    corporateOffer.barCode,
                    corporateOffer.voucherType,
                    1
                )
            )
        }
        // The coupon is added after the vouchers and corporate offer, and it leaves pax_applicable
        // to the BookVoucher constructor's default.
        if (requestBody.coupon != null) {
            val coupon = requestBody.coupon!!
            val title = coupon.title!!
            val denomination = coupon.denomination?.toDouble() ?: 0.0
            val voucherType = coupon.voucher_type
            val barCode = coupon.bar_code!!
            list.add(BookVoucher(title, denomination, barCode, voucherType))
        }
        val bookingID = requestBody.bookingID
        // A null slot or null slotId throws here; a slotId of 42 is sent as the string "42".
        val slotId = requestBody.slot?.slotId!!.toString()
        val bookRequestItems = requestBody.bookRequestItems!!
        val branchId = requestBody.branchId!!.toString()
        val reservationDate = requestBody.reservationDate!!
        val slotStartTime = requestBody.slot?.slotStartTime!!
        // Missing loyalty values are sent as zero, as Int 0 and Double 0.0, and a missing meal
        // discount as the string "0", so the request never carries nulls for these three fields.
        val redeemedPoint = requestBody.redeemedPoint ?: 0
        val redeemedPointAmount = requestBody.redeemedPointAmount ?: 0.0
        val voucherMealDiscount = requestBody.voucher_meal_discount ?: "0"
        return BookRequest(
            bookingID,
            bookRequestItems,
            branchId,
            reservationDate,
            slotId,
            redeemedPoint,
            redeemedPointAmount,
            slotStartTime,
            list,
            voucherMealDiscount
        )
    }

    /**
     * Books a new reservation, or reschedules one when isExistingReservation is true; false and
     * null both create a new booking. The returned LiveData already has its value set, to the
     * response body on success or null otherwise. Because body.value is assigned after withContext
     * returns, the caller's coroutine must run on the main thread, since LiveData rejects setValue
     * from other threads. Errors reach the user through branchBookingListener.onBookingError and
     * exceptions go to baseViewModel.networkError. Every outcome also fires a Reservation_Status
     * analytics event when an analytics client exists.
     */
    suspend fun createBooking(
        bookRequestBody: BookRequestBody,
        baseViewModel: BaseViewModel,
        branchBookingListener: BookErrorListener,
        isExistingReservation: Boolean?
    ): MutableLiveData<CreateBookResponse?> {
        val bookRequest = ApiClients.getAuthRetrofit()?.create(BookingAPI::class.java)
        val body: MutableLiveData<CreateBookResponse?> = MutableLiveData()
        var response: Response<CreateBookResponse>? = null
        try {
            // toBookRequest runs inside the IO block, so a NullPointerException from a missing
            // field leaves withContext and is handled by the outer catch, like a network failure.
            withContext(Dispatchers.IO) {
                val voucherBookRequest: BookRequest = toBookRequest(bookRequestBody)
                response = if (isExistingReservation == true) bookRequest?.rescheduleBooking(voucherBookRequest)
                else bookRequest?.createNewBooking(voucherBookRequest)
            }
            // Assigned on the caller's thread, after the IO block, which is why this can use value
            // rather than postValue.
            body.value = response?.body()

            // Success is decided by the absence of an error body instead of isSuccessful. Retrofit
            // fills errorBody only for non-2xx responses, so a 2xx takes this branch and records
            // the booking id from the body.
            if (response?.errorBody() == null) {
                val application = MainApplication.appContext
                val branchN = bookRequestBody.branch?.branchName.toString()
                // If the body is null, this becomes the text "null" rather than an empty string.
                val bookConfirm = body.value?.bookingId.toString()

                val trackingEventBuilder = Properties()
                trackingEventBuilder.addAttribute(branchN, "Location")
                trackingEventBuilder.addAttribute(bookConfirm, "Booking_id")
                trackingEventBuilder.addAttribute("Success", "Reservation_booked_Status")

                // reports the reservation status to the analytics SDK when it is initialised
                val instance = AnalyticsHolder.client
                if (instance != null) {
                    AnalyticsContext.forClient(instance)
                        .trackEvent(application, "Reservation_Status", trackingEventBuilder)
                }
                Log.d("MoeHelper", "trackedEvents: " + "Reservation_Status")
                return body
            }

            //firebase event
            val eventCode = MainApplication.appContext.getString(R.string.event_code_r14b)
            val eventName = MainApplication.appContext.getString(R.string.event_name_r14b)
            val firebaseEventName = MainApplication.appContext.getString(R.string.event_name_r14b)
            val firebaseparam = Bundle()
            firebaseparam.putString(eventCode, eventName)
            firebaseparam.putString("value", eventName)
            MainApplication.eventLogger.setEvent(firebaseEventName)
            Log.d("FIREBASE_EVENTS", "setEvent: " + firebaseEventName)

            // Only 400 and 500 continue to the detailed error parsing below. Any other code, for
            // example 404 or 409, shows the fixed text "Something went wrong!" and records an
            // empty Error attribute.
            if (response?.code() != HttpURLConnection.HTTP_BAD_REQUEST && response?.code() != HttpURLConnection.HTTP_INTERNAL_ERROR) {
                branchBookingListener.onBookingError("Something went wrong!")
                val application = MainApplication.appContext
                val branchN = bookRequestBody.branch?.branchName.toString()
                val trackingEventBuilder = Properties()
                trackingEventBuilder.addAttribute(branchN, "Location")
                trackingEventBuilder.addAttribute("", "Error")
                trackingEventBuilder.addAttribute("Failure", "Reservation_booked_Status")
                val instance = AnalyticsHolder.client
                if (instance != null) {
                    AnalyticsContext.forClient(instance)
                        .trackEvent(application, "Reservation_Status", trackingEventBuilder)
                }
                Log.d("MoeHelper", "trackedEvents: " + "Reservation_Status")
                return body
            }

            // Takes the first entry of fieldErrors as the message shown to the user. If the body
            // is not JSON or the array is empty, the catch below reports the error body's text
            // instead.
            val errorText = response?.errorBody()?.string()
            try {
                val fieldErrorBody = JSONObject(errorText).getJSONArray(
                    "fieldErrors"
                ).getJSONObject(0)
                // Example: an error body {"fieldErrors":[{"message":"Slot full"}]} shows "Slot
                // full". A first entry with no "message" key makes getString throw, and the catch
                // then shows the whole raw body. An exception thrown by onBookingError or the
                // analytics call in this block is also caught there, which calls the listener a
                // second time with the raw text.
                val place = fieldErrorBody.getString("message")!!
                branchBookingListener.onBookingError(place)
                val application = MainApplication.appContext
                val branchN = bookRequestBody.branch?.branchName.toString()
                val trackingEventBuilder = Properties()
                trackingEventBuilder.addAttribute(branchN, "Location")
                trackingEventBuilder.addAttribute(place, "Error")
                trackingEventBuilder.addAttribute("Failure", "Reservation_booked_Status")
                val instance = AnalyticsHolder.client
                if (instance != null) {
                    AnalyticsContext.forClient(instance)
                        .trackEvent(application, "Reservation_Status", trackingEventBuilder)
                }
                Log.d("MoeHelper", "trackedEvents: " + "Reservation_Status")
                return body
            } catch (e: Exception) {
                // errorBody() can be consumed only once, so its text was read above, before parsing.
                val place = errorText ?: ""
                branchBookingListener.onBookingError(place)
                val application = MainApplication.appContext
                val branchN = bookRequestBody.branch?.branchName.toString()
                val errorDescription = errorText ?: ""
                val trackingEventBuilder = Properties()
                trackingEventBuilder.addAttribute(branchN, "Location")
                trackingEventBuilder.addAttribute(errorDescription, "Error")
                trackingEventBuilder.addAttribute("Failure", "Reservation_booked_Status")
                val instance = AnalyticsHolder.client
                if (instance != null) {
                    AnalyticsContext.forClient(instance)
                        .trackEvent(application, "Reservation_Status", trackingEventBuilder)
                }
                Log.d("MoeHelper", "trackedEvents: " + "Reservation_Status")
                return body
            }
        } catch (i: Exception) {
            //firebase event
            val eventCode = MainApplication.appContext.getString(R.string.event_code_r14b)
            val eventName = MainApplication.appContext.getString(R.string.event_name_r14b)
            val firebaseEventName = MainApplication.appContext.getString(R.string.event_name_r14b)
            val firebaseparam = Bundle()
            firebaseparam.putString(eventCode, eventName)
            firebaseparam.putString("value", eventName)
            MainApplication.eventLogger.setEvent(firebaseEventName)
            Log.d("FIREBASE_EVENTS", "setEvent: " + firebaseEventName)

            // The exception message may be null, and networkError receives it as it is.
            baseViewModel.networkError(i.message)
            i.printStackTrace()
        }
        return body
    }

    /**
     * Applies a typed coupon code and returns the verified cart on 2xx. A missing response or any
     * status other than 400, 401 or 403 returns null without telling anyone. For 401 or 403,
     * couponViewModel gets the unauthorised string. For 400, errorListener receives the first
     * fieldErrors message, or else the top-level "message". Example: {"message":"Expired"} with no
     * fieldErrors shows "Expired". A body that is not JSON, or has neither key, shows the
     * invalid_coupon_code string instead.
     */
    suspend fun applyCouponViaCode(
        couponVoucherRequest: ApplyCouponViaCodeRequestBody,
        couponViewModel: CouponViewModel,
        errorListener: CouponViewModel?
    ): CartCouponVerifyResponse? {
        var response: Response<CartCouponVerifyResponse>? = null
        val couponVouchersAPI =
            ApiClients.getAuthRetrofit()?.create(AvailableCouponVoucherAPI::class.java)
        try {
            withContext(Dispatchers.IO) {
                try {
                    response = couponVouchersAPI?.verifyVoucherViaCode(couponVoucherRequest)
                } catch (e: Exception) {
                    e.stackTrace
                }
            }

            if (response?.isSuccessful == true) {
                return response?.body()
            }
            // A null response means the call failed or the service could not be built; both return
            // null.
            val statusCode = response?.code() ?: return null
            if (statusCode == HttpURLConnection.HTTP_FORBIDDEN || statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                couponViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
                return null
            }
            if (statusCode != 400) {
                return null
            }
            try {
                val jsonData = response?.errorBody()?.string()
                val jsonObj = JSONObject(jsonData)
                // The error body is parsed before this check, so with a null listener unparseable
                // JSON goes to the catch, where the safe call does nothing.
                if (errorListener == null) {
                    return null
                }
                // Tries the per-field error list first and falls back to a top-level message when
                // the array is missing or empty.
                val place = try {
                    jsonObj.getJSONArray("fieldErrors").getJSONObject(0).getString("message").toString()
                } catch (e: Exception) {
                    (jsonObj.getString("message")).toString()
                }
                errorListener.onError(place)
                return null
            } catch (e: Exception) {
                // Also reached when the top-level "message" is missing, or when onError itself
                // throws.
                errorListener?.onError(MainApplication.appContext.getString(R.string.invalid_coupon_code))
                return null
            }
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }


    /**
     * Sends the reservation id to clearAllAppliedItems and returns the Boolean body. The result is
     * null when the call threw, because the inner catch swallows it, or when the body is empty. It
     * is false only if something after the call throws. A 401 or 403 notifies the view model and
     * still returns the body, which is null for those codes.
     */
    suspend fun verifyBooking(
        reservationId: String,
        baseViewModel: BaseViewModel
    ): Boolean? {
        var response: Response<Boolean>? = null
        val bookRequest = ApiClients.getAuthRetrofit()?.create(BookingAPI::class.java)
        try {
            withContext(Dispatchers.IO) {
                try {
                    // Network exceptions are silenced here, so a failed call yields null and never
                    // reaches networkError below.
                    response = bookRequest?.clearAllAppliedItems(reservationId)
                } catch (e: Exception) {
                }
            }
            if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                baseViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                baseViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            return response?.body()
        } catch (e: Exception) {
            baseViewModel.networkError(e.message)
            return false
        }
    }

    /**
     * Checks whether a voucher can be used and returns its VerifyVoucherModel, or null. A 401 or
     * 403 is reported to couponViewModel before the body is read.
     */
    suspend fun verifyCouponVoucher(
        couponVoucherRequest: VerifyCouponVoucherRequestBody,
        couponViewModel: CouponViewModel
    ): VerifyVoucherModel? {
        var response: Response<VerifyVoucherModel>? = null
        val couponVouchersAPI =
            ApiClients.getAuthRetrofit()?.create(AvailableCouponVoucherAPI::class.java)
        try {
            withContext(Dispatchers.IO) {
                try {
                    response = couponVouchersAPI?.verifyVoucherAvailable(couponVoucherRequest)
                } catch (e: Exception) {
                    e.stackTrace
                }
            }

            if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                couponViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                couponViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            return response?.body()!!
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }

    /**
     * Fetches the list of available coupons and vouchers for a CouponVoucherViewModel. It calls
     * the same endpoint as getAvailableVouchers, and like verifyCouponVoucher it returns null
     * through the !! and catch path for any failed or empty response.
     */
    suspend fun getAvailableCoupons(couponViewModel: CouponVoucherViewModel): CouponsVoucherAvailableModel? {
        var response: Response<CouponsVoucherAvailableModel>? = null
        val couponVouchersAPI =
            ApiClients.getAuthRetrofit()?.create(AvailableCouponVoucherAPI::class.java)
        try {
            withContext(Dispatchers.IO) {
                try {
                    response = couponVouchersAPI?.getVoucherAvailableList()
                } catch (e: Exception) {
                    e.stackTrace
                }

            }
            if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                couponViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                couponViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            return response?.body()!!
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }


    /**
     * Loads booking slots for a branch through the unauthenticated client. An empty api_key
     * returns null with no request made. Otherwise the result is always a LiveData, whose value is
     * the body, or null when the call fails or returns non-2xx; exceptions also go to
     * networkError. Callers can therefore tell "no key" (null) apart from "request failed"
     * (LiveData holding null). As in createBooking, the value is assigned on the caller's thread,
     * which must be the main thread.
     */
    suspend fun getSlots(
        branchid: String,
        api_key: String,
        addressViewModel: BaseViewModel
    ): MutableLiveData<SlotsData?>? {

        var responce: Response<SlotsData>? = null
        if (api_key.length <= 0) {
            return null
        }
        val bookRequest = ApiClients.getRetrofit()?.create(BookingAPI::class.java)
        val liveData = MutableLiveData<SlotsData?>()
        try {
            withContext(Dispatchers.IO) {
                // SlotRequest is built with an empty first argument and a null fourth one, so only
                // branch id and api key vary.
                responce = bookRequest?.getSlotsData(SlotRequest("", branchid, api_key, null))
            }
            liveData.value = responce?.body()
        } catch (e: Exception) {
            addressViewModel.networkError(e.message)
            e.printStackTrace()
        }

        return liveData
    }


    /**
     * Fetches one reservation by id and reports problems to any ApiErrorCallback. There is no
     * inner catch, so network failures reach networkError and return null. A 401 or 403 notifies
     * the callback and returns the body, which is null for those codes.
     */
    suspend fun getBookingInfo(
        bookingId: String,
        baseViewModel: ApiErrorCallback
    ): UpcomingReservationX? {
        var response: Response<UpcomingReservationX>? = null
        val bookRequest = ApiClients.getAuthRetrofit()?.create(BookingAPI::class.java)
        try {
            withContext(Dispatchers.IO) {
                response = bookRequest?.getBookingInfo(bookingId)
            }
            val reservation = response?.body()
            if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                baseViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                baseViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            return reservation
        } catch (e: Exception) {
            baseViewModel.networkError(e.message)
            e.printStackTrace()
        }
        return null
    }

    /**
     * Same endpoint and result handling as getAvailableCoupons, but it reports 401 or 403 to a
     * CouponViewModel; a null or non-2xx body becomes null through the !! and catch.
     */
    suspend fun getAvailableVouchers(couponViewModel: CouponViewModel): CouponsVoucherAvailableModel? {
        var response: Response<CouponsVoucherAvailableModel>? = null
        val couponVouchersAPI =
            ApiClients.getAuthRetrofit()?.create(AvailableCouponVoucherAPI::class.java)
        try {
            withContext(Dispatchers.IO) {
                try {
                    response = couponVouchersAPI?.getVoucherAvailableList()
                } catch (e: Exception) {
                    e.stackTrace
                }

            }
            if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                couponViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                couponViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            return response?.body()!!

        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }

    /**
     * Fetches the buffet menu for a slot through the unauthenticated client. The inner catch
     * swallows call failures, so a failed request returns null without calling networkError. A
     * non-2xx response also returns null because Retrofit leaves its body empty.
     */
    suspend fun getBuffetData(
        slotRequest: SlotRequest,
        addressViewModel: BaseViewModel
    ): BuffetDataResponse? {
        var response: Response<BuffetDataResponse>? = null
        val bookRequest = ApiClients.getRetrofit()?.create(BookingAPI::class.java)
        try {
            withContext(Dispatchers.IO) {
                try {
                    response = bookRequest?.getBuffetMenu(slotRequest)
                } catch (e: Exception) {
                }
            }
            return response?.body()
        } catch (e: Exception) {
            addressViewModel.networkError(e.message)
            e.printStackTrace()
        }
        return null
    }

    /**
     * Fetches the reservation rules for a booking request. It has no inner catch, so a network
     * failure calls networkError and returns null. A 401 or 403 notifies the view model before
     * returning the, then null, body.
     */
    suspend fun getReservationRules(
        bookRulesRequest: BookRulesRequest,
        viewModel: BaseViewModel
    ): ReservationRulesResponse? {
        var response: Response<ReservationRulesResponse>? = null
        val bookRequest = ApiClients.getAuthRetrofit()?.create(BookingAPI::class.java)
        try {
            withContext(Dispatchers.IO) {
                response = bookRequest?.reservationRules(bookRulesRequest)
            }
            if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                viewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                viewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            return response?.body()
        } catch (e: Exception) {
            viewModel.networkError(e.message)
            return null
        }
    }

    /**
     * Fetches the special instruction options through the unauthenticated client, with no
     * callbacks. Any exception or non-2xx response simply returns null.
     */
    suspend fun getSpecialInstructions(): SpecialInstructions? {
        var response: Response<SpecialInstructions>? = null
        val specialInstructionsAPI =
            ApiClients.getRetrofit()?.create(BookingAPI::class.java)
        try {
            withContext(Dispatchers.IO) {
                try {
                    response = specialInstructionsAPI?.getSpecialInstructions()
                } catch (e: Exception) {
                    e.stackTrace
                }

            }
            return response?.body()
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }

    /**
     * Verifies a cart coupon and returns the body only on 2xx. A null response makes the !! throw,
     * and that is caught to return null. A 401 or 403 notifies couponViewModel and then falls
     * through to return null, and any other status returns null at once.
     */
    suspend fun verifyCoupon(
        couponVoucherRequest: VerifyCouponRequestBody,
        couponViewModel: CouponViewModel
    ): CartCouponVerifyResponse? {
        var response: Response<CartCouponVerifyResponse>? = null
        val couponVouchersAPI =
            ApiClients.getAuthRetrofit()?.create(AvailableCouponVoucherAPI::class.java)
        try {
            withContext(Dispatchers.IO) {
                try {
                    response = couponVouchersAPI?.verifyCartCoupon(couponVoucherRequest)
                } catch (e: Exception) {
                    e.stackTrace
                }

            }
            if (response?.isSuccessful!!) {
                return response?.body()
            } else if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                couponViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                couponViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            } else {
                return null
            }
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }

    /**
     * Sends the same voucher check as verifyCouponVoucher but returns only the HTTP status, for
     * example 200 or 400. It returns null when there is no response, because the call failed or
     * the service was not built. A 401 or 403 also notifies baseViewModel before the code is
     * returned.
     */
    suspend fun getCouponVoucherStatusCode(
        couponVoucherRequest: VerifyCouponVoucherRequestBody,
        baseViewModel: BaseViewModel
    ): Int? {
        var response: Response<VerifyVoucherModel>? = null
        val couponVouchersAPI =
            ApiClients.getAuthRetrofit()?.create(AvailableCouponVoucherAPI::class.java)
        try {
            withContext(Dispatchers.IO) {
                try {
                    response = couponVouchersAPI?.verifyVoucherAvailable(couponVoucherRequest)
                } catch (e: Exception) {
                    e.stackTrace
                }
            }

            if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                baseViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                baseViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            return response?.code()

        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }

    /**
     * Updates an existing booking and reports the payment outcome. On 2xx the LiveData gets the
     * body and onPaymentSuccess fires. On an error status the listener receives the first
     * fieldErrors message or the top-level message, and unparseable bodies or exceptions send the
     * payment_failed_status string instead. On failure the LiveData value stays null, and it is
     * set on the caller's thread, so the coroutine must run on the main thread.
     */
    suspend fun updateBooking(
        bookUpdateRequest: BookUpdateRequest,
        baseViewModel: ApiErrorCallback,
        businessPaymentSuccessListener: PaymentSuccessListener?
    ): MutableLiveData<CreateBookResponse?> {
        val bookRequest = ApiClients.getAuthRetrofit()?.create(BookingAPI::class.java)
        val updateBooking: MutableLiveData<CreateBookResponse?> = MutableLiveData()
        var response: Response<CreateBookResponse>? = null
        try {
            withContext(Dispatchers.IO) {
                response = bookRequest?.updateBooking(bookUpdateRequest)
            }
            if (response?.isSuccessful == true) {
                updateBooking.value = response?.body()
                if (response?.errorBody() != null) {
                    response?.errorBody()?.string()?.let {
                        Log.e(BookingNetwork::class.java.name, it)
                    }
                }

                if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                    baseViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
                } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    baseViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
                }
                // Fires only after the LiveData already holds the response, so a listener reading
                // it sees the updated booking.
                businessPaymentSuccessListener?.onPaymentSuccess()
                return updateBooking
            }
            try {
                val jsonData = response?.errorBody()?.string()
                val jsonObj = JSONObject(jsonData)
                // With no listener there is nobody to show the message to, so the parsed error is
                // dropped and the empty LiveData is returned.
                if (businessPaymentSuccessListener == null) {
                    return updateBooking
                }
                val place = try {
                    jsonObj.getJSONArray("fieldErrors").getJSONObject(0).getString("message").toString()
                } catch (e: Exception) {
                    (jsonObj.getString("message")).toString()
                }
                businessPaymentSuccessListener.onPaymentError(place)
            } catch (e: Exception) {
                // Reached for a non-JSON or null error body, a body without either message key, or
                // an exception thrown by onPaymentError above.
                updateBooking.paymentFailed(businessPaymentSuccessListener)
            }
            return updateBooking
        } catch (e: Exception) {
            // Call failures are reported twice: once to networkError and once as a payment failure
            // to the listener.
            baseViewModel.networkError(e.message)
            updateBooking.paymentFailed(businessPaymentSuccessListener)
            return updateBooking
        }
    }

    /**
     * Sends the generic payment-failed string to the listener when one exists and does not touch
     * the LiveData it extends. An exception thrown by the listener is swallowed, so this can be
     * called safely from inside the catch blocks of updateBooking.
     */
    private fun MutableLiveData<CreateBookResponse?>.paymentFailed(
        businessPaymentSuccessListener: PaymentSuccessListener?
    ) {
        if (businessPaymentSuccessListener != null) {
            try {
                businessPaymentSuccessListener.onPaymentError(MainApplication.appContext.getString(R.string.payment_failed_status))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same update request as updateBooking but with no callbacks. The LiveData holds the body on
     * 2xx and null on any other status or exception, so callers cannot tell a rejected update from
     * a network failure.
     */
    suspend fun updateBookingAfterPayment(bookUpdateRequest: BookUpdateRequest): MutableLiveData<CreateBookResponse?> {
        val bookRequest = ApiClients.getAuthRetrofit()?.create(BookingAPI::class.java)
        val updateBooking: MutableLiveData<CreateBookResponse?> = MutableLiveData()
        var response: Response<CreateBookResponse>? = null
        try {
            withContext(Dispatchers.IO) {
                response = bookRequest?.updateBooking(bookUpdateRequest)
            }
            if (response?.isSuccessful == true) {
                updateBooking.value = response?.body()
                if (response?.errorBody() != null) {
                    response?.errorBody()?.string()?.let {
                        Log.e(BookingNetwork::class.java.name, it)
                    }
                }
            } else {
                updateBooking.value = null
            }
            return updateBooking
        } catch (e: Exception) {
            return updateBooking
        }
    }


    /**
     * Saves the user's special instructions through the authenticated client. A 401 or 403
     * notifies the view model, and any exception is swallowed and returns null.
     */
    suspend fun updateSpecialInstructions(
        request: SpecialInstructionUpdateRequest,
        viewModel: SpecialInstructionsViewModel
    ): SpecialInstructionUpdateResponse? {
        var response: Response<SpecialInstructionUpdateResponse>? = null
        val specialInstructionsAPI =
            ApiClients.getAuthRetrofit()?.create(BookingAPI::class.java)
        try {
            withContext(Dispatchers.IO) {
                response = specialInstructionsAPI?.updateSpecialInstructions(request)
            }
            if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                viewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                viewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }

            return response?.body()
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }

    /**
     * Verifies a coupon or voucher for delivery through the separate delivery client, with the
     * same rules as verifyCoupon. The body is returned only on 2xx, a null response is caught
     * through the !! and returns null, and a 401 or 403 notifies the callback before returning
     * null.
     */
    suspend fun verifyDeliveryVoucherCoupon(
        couponVoucherRequest: DeliveryVerifyCouponVoucherRequestBody,
        couponViewModel: ApiErrorCallback
    ): DeliveryCouponVoucherResponse? {
        var response: Response<DeliveryCouponVoucherResponse>? = null
        val couponVouchersAPI =
            ApiClients.getDeliveryAuthRetrofit()?.create(AvailableCouponVoucherAPI::class.java)
        try {
            withContext(Dispatchers.IO) {
                try {
                    response = couponVouchersAPI?.verifyDeliveryVoucherCoupon(couponVoucherRequest)
                } catch (e: Exception) {
                    e.stackTrace
                }

            }
            if (response?.isSuccessful!!) {
                return response?.body()
            } else if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                couponViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                couponViewModel.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            } else {
                return null
            }
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }
}
