/*
 * Supplies upcoming reservations to the Android Paging library page by page, and also fetches
 * coupon vouchers and sends voucher gifts. Each paging load builds an authenticated LandingAPI
 * from ApiClients and enqueues getBooking asynchronously. The initial load asks for page 1, and
 * forward and backward loads ask for params.key. Each load hands its params and the Paging
 * callback to a matching callback object. The voucher helpers run their calls on the IO
 * dispatcher, report 401 and 403 through the ApiErrorCallback, and return the response body or
 * null.
 */
package app.network

import kotlin.jvm.internal.Ref
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import app.network.NextPageBookingHistoryCallback
import app.network.PreviousPageBookingHistoryCallback
import app.network.SecondPageBookingHistoryCallback
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CouponVoucherModel
import com.telsanor.barbeque.model.UpcomingReservationX
import com.telsanor.barbeque.model.VoucherGiftRequestBody
import com.telsanor.barbeque.model.VoucherGiftResponseModel
import com.telsanor.barbeque.sharedcode.Interfaces.LandingAPI
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherHistoryAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients
import androidx.paging.PageKeyedDataSource
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadInitialParams
import androidx.paging.PageKeyedDataSource.LoadParams
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * A single shared instance whose keys are Int page numbers and whose items are
 * UpcomingReservationX.
 */
object BookingPagingSource :
    PageKeyedDataSource<Int, UpcomingReservationX>() {
    override fun loadAfter(
        params: LoadParams<Int>,
        resultCallback: LoadCallback<Int, UpcomingReservationX>
    ) {
        // If getAuthRetrofit returns null, the safe calls skip enqueue, so resultCallback is never
        // invoked and this page is never delivered.
        ApiClients.getAuthRetrofit()?.create(LandingAPI::class.java)?.getBooking(
            params.key
        )
            ?.enqueue(NextPageBookingHistoryCallback(params, resultCallback))
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        resultCallback: LoadCallback<Int, UpcomingReservationX>
    ) {
        ApiClients.getAuthRetrofit()?.create(LandingAPI::class.java)?.getBooking(
            params.key
        )
            ?.enqueue(PreviousPageBookingHistoryCallback(params, resultCallback))
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        resultCallback: LoadInitialCallback<Int, UpcomingReservationX>
    ) {
        // Always starts at page 1, whatever key params carries, and the initial callback object
        // receives only resultCallback, not the params.
        ApiClients.getAuthRetrofit()?.create(LandingAPI::class.java)?.getBooking(1)
            ?.enqueue(SecondPageBookingHistoryCallback(resultCallback))
    }

    suspend fun getCouponVoucher(
        callback: ApiErrorCallback
    ): CouponVoucherModel? {
        val api: VoucherHistoryAPI? =
            ApiClients.getAuthRetrofit()?.create(VoucherHistoryAPI::class.java)
        try {
            var response: Response<CouponVoucherModel>? = null
            withContext(Dispatchers.IO) {
                // The ref's element starts as null, so response stays null unless
                // couponVoucherCoroutine stores a response there.
                response = Ref.ObjectRef<Response<CouponVoucherModel>?>().also { couponVoucherCoroutine(it, api) }.element
            }
            // Both 403 and 401 are reported as an unauthorised error
            if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN
            ) {
                callback.unauthorisedError(MainApplication.context.getString(R.string.unauthorized401))
            } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                callback.unauthorisedError(MainApplication.context.getString(R.string.unauthorized401))
            }
            // A missing body ends up in the catch below and yields null
            return response?.body()!!
        } catch (e: Exception) {
            e.stackTrace
        }
        // Reached after any exception, including the one thrown when api is null and response
        // therefore stays null.
        return null
    }

    suspend fun sendVoucherGift(
        body: VoucherGiftRequestBody,
        callback: ApiErrorCallback
    ): VoucherGiftResponseModel? {
        val api: VoucherHistoryAPI? =
            ApiClients.getAuthRetrofit()?.create(
                VoucherHistoryAPI::
                class.java
            )
        try {
            var response: Response<VoucherGiftResponseModel>? = null
            withContext(Dispatchers.IO) {
                response = giftVoucher(api, body)
            }
            // Both 403 and 401 are reported as an unauthorised error
            if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN
            ) {
                callback.unauthorisedError(MainApplication.context.getString(R.string.unauthorized401))
            } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                callback.unauthorisedError(MainApplication.context.getString(R.string.unauthorized401))
            }
            // Unlike getCouponVoucher, a missing body is returned here as null directly, without
            // passing through the catch.
            return response?.body()
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }
}
