/*
 * Supplies the booking history to Android Paging as a page-keyed data source, and sends three
 * voucher requests as suspend functions. Every method builds its service from the shared
 * authorised Retrofit instance in InjectorUtils. The paging loads enqueue asynchronous calls and
 * pass each page to the Paging callback along with the page numbers of its neighbours. The voucher
 * functions run their call on the IO dispatcher, report 401 and 403 through the ApiErrorCallback
 * they are given, and return the response body or null. Being a Kotlin object, one instance serves
 * every caller.
 */
package com.telsanor.barbeque.network

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.BookingHistory
import com.telsanor.barbeque.model.CouponVoucherModel
import com.telsanor.barbeque.model.UpcomingReservationX
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody
import com.telsanor.barbeque.model.VerifyVoucherModel
import com.telsanor.barbeque.model.VoucherGiftRequestBody
import com.telsanor.barbeque.model.VoucherGiftResponseModel
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.LandingAPI
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherHistoryAPI
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Page keys are plain page numbers, and each loaded item is an UpcomingReservationX from the
 * bookings list of a BookingHistory response.
 */
object OrderHistory : PageKeyedDataSource<Int, UpcomingReservationX>() {

    /**
     * The page number requested by the initial load; the following page, FIRST_PAGE + 1 = 2, is
     * handed on as the next key.
     */
    const val FIRST_PAGE = 1

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, UpcomingReservationX>
    ) {
        // If the shared Retrofit instance is null, both service and call are null, and the safe
        // calls skip the request entirely.
        val service: LandingAPI? =
            InjectorUtils.retrofitAutorizationInstance?.create(LandingAPI::class.java)
        val call: Call<BookingHistory>? = service?.getBooking(
            FIRST_PAGE
        )
        call?.enqueue(object: Callback<BookingHistory>{
            override fun onResponse(
                call: Call<BookingHistory>,
                response: Response<BookingHistory>
            ) {
                if (response.isSuccessful){
                    val bookingHistory: BookingHistory = response.body()!!
                    // A null previous key marks page 1 as the start of the list, and 2 becomes the
                    // key for loadAfter.
                    callback.onResult(bookingHistory.bookings!!, null, FIRST_PAGE + 1)
                } else {
                    // A non-success response still finishes the initial load, with an empty list,
                    // and keeps next key 2.
                    callback.onResult(emptyList(), null, FIRST_PAGE + 1)
                }
            }

            override fun onFailure(call: Call<BookingHistory>, t: Throwable) {
                // A transport failure finishes the initial load the same way, with an empty list
                // and next key 2.
                callback.onResult(emptyList(), null, FIRST_PAGE + 1)
            }
        })
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UpcomingReservationX>
    ) {
        val service: LandingAPI? =
            InjectorUtils.retrofitAutorizationInstance?.create(LandingAPI::class.java)
        // params.key is the page number passed as the next key by the previous load, so the first
        // call here asks for page 2.
        val call: Call<BookingHistory>? = service?.getBooking(params.key)
        call?.enqueue(object: Callback<BookingHistory>{
            override fun onResponse(
                call: Call<BookingHistory>,
                response: Response<BookingHistory>
            ) {
                if (response.isSuccessful){
                    val bookingHistory: BookingHistory = response.body()!!
                    val list = bookingHistory.bookings
                    // The key simply advances by one per page; after page 2 loads, the next key is
                    // 3.
                    val key = params.key + 1
                    // When the body has no bookings list, the callback is not invoked for this
                    // page.
                    if (list != null) {
                        callback.onResult(list, key)
                    }
                }
            }

            override fun onFailure(call: Call<BookingHistory>, t: Throwable) {
            }
        })

    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UpcomingReservationX>
    ) {
        val service: LandingAPI? =
            InjectorUtils.retrofitAutorizationInstance?.create(LandingAPI::class.java)
        val call: Call<BookingHistory>? = service?.getBooking(params.key)
        call?.enqueue(object: Callback<BookingHistory>{
            override fun onResponse(
                call: Call<BookingHistory>,
                response: Response<BookingHistory>
            ) {
                if (response.isSuccessful){
                    val bookingHistory: BookingHistory = response.body()!!
                    val list = bookingHistory.bookings
                    // The key steps back by one and stops at 0; key 3 gives 2, and key 1 gives 0.
                    val key = if (params.key > 1) params.key - 1 else 0
                    if (list != null) {
                        callback.onResult(list, key)
                    }
                }
            }

            override fun onFailure(call: Call<BookingHistory>, t: Throwable) {
            }
        })
    }

    /**
     * The voucher list request takes the fixed arguments 0 and 5. Its result is the parsed body,
     * or null when the request throws or no body comes back.
     */
    suspend fun getCouponVoucher(apiErrorCallback: ApiErrorCallback) : CouponVoucherModel? {
        val isStatusCode403: MutableLiveData<CouponVoucherModel>? = null

        val voucherHistoryService: VoucherHistoryAPI? =
            InjectorUtils.retrofitAutorizationInstance?.create(
                VoucherHistoryAPI::class.java
            )
        val response: Response<CouponVoucherModel>?
        try {
            // The call runs on Dispatchers.IO, so the caller's dispatcher is not blocked. Any
            // exception thrown by the request ends in the catch below, which returns null.
            response = withContext(Dispatchers.IO) {
                voucherHistoryService?.vouchersListTermsAndCondition(0, 5)
            }
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
        return try {
            isStatusCode403?.value = response?.body()
            // 403 and 401 are both reported as unauthorised
            if (response != null) {
                // No other status code, success included, triggers the callback, and the body is
                // returned whatever the code was.
                if (response.code() == 403)
                    apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
                else if (response.code() == 401)
                    apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            // A null response or body makes the !! throw, which the surrounding catch turns into a
            // null result.
            return response?.body()!!
        } catch (e: java.lang.Exception) {
            e.stackTrace
            null
        }
    }

    /**
     * Sends the coupon or voucher verification body. It follows the same steps as
     * getCouponVoucher: IO call, exception gives null, 401 or 403 goes to the callback.
     */
    suspend fun getVerifyVoucherStatus(requestBodyCoupon: VerifyCouponVoucherRequestBody,apiErrorCallback: ApiErrorCallback) : VerifyVoucherModel? {
        val voucherHistoryService: VoucherHistoryAPI? =
            InjectorUtils.retrofitAutorizationInstance?.create(
                VoucherHistoryAPI::class.java
            )
        val response: Response<VerifyVoucherModel>?
        try {
            response = withContext(Dispatchers.IO) {
                voucherHistoryService?.getVerifyVoucher(requestBodyCoupon)
            }
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
        return try {
            // 403 and 401 are both reported as unauthorised
            if (response != null) {
                if (response.code() == 403)
                    apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
                else if (response.code() == 401)
                    apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            // The body is returned without a non-null assertion, so an error response with no body
            // yields null rather than an exception.
            return response?.body()
        } catch (e: java.lang.Exception) {
            e.stackTrace
            null
        }
    }

    /**
     * Sends the gift request body, following the same steps as getVerifyVoucherStatus, including
     * the nullable body result.
     */
    suspend fun giftVoucher(requestBodyVoucherGift: VoucherGiftRequestBody,apiErrorCallback: ApiErrorCallback): VoucherGiftResponseModel? {
        val voucherHistoryService: VoucherHistoryAPI? =
            InjectorUtils.retrofitAutorizationInstance?.create(
                VoucherHistoryAPI::class.java
            )
        val response: Response<VoucherGiftResponseModel>?
        try {
            response = withContext(Dispatchers.IO) {
                voucherHistoryService?.giftVoucher(requestBodyVoucherGift)
            }
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
        return try {
            // 403 and 401 are both reported as unauthorised
            if (response != null) {
                if (response.code() == 403)
                    // Both status codes call the callback with the same string resource.
                    apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
                else if (response.code() == 401)
                    apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            // The return inside try exits the function directly; the catch value is used only if
            // reading the code or body throws.
            return response?.body()
        } catch (e: java.lang.Exception) {
            e.stackTrace
            null
        }
    }



}
