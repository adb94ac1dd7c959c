/*
 * Pages through booking history using page numbers as keys, starting at 1. Each page comes from
 * LandingAPI.getBooking on the authorized Retrofit instance. The first page is fetched
 * synchronously with execute, while later and earlier pages are enqueued and delivered through
 * callbacks.
 */
package com.telsanor.barbeque.activity.booking

import androidx.paging.PageKeyedDataSource
import com.telsanor.barbeque.model.BookingHistory
import com.telsanor.barbeque.model.UpcomingReservationX
import com.telsanor.barbeque.sharedcode.Interfaces.LandingAPI
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookingHistoryDataSource  : PageKeyedDataSource<Int, UpcomingReservationX>() {


    companion object {
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 1
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, UpcomingReservationX>) {

        // If the Retrofit instance is null, the call is null. The bookings then read as null, and
        // the non-null assertion throws into the catch below.
        val call = InjectorUtils.getRetrofitAutorizationInstance()?.create(LandingAPI::class.java)?.getBooking(FIRST_PAGE)
        // Loads the first page synchronously; any failure yields an empty first page
        try {
            val bookings = call?.execute()?.body()?.bookings
            // Page 1 has no previous key, and the next key is 2.
            callback.onResult(bookings!!, null, FIRST_PAGE + 1)
        } catch ( exception: Exception){
            callback.onResult(emptyList(), null, FIRST_PAGE + 1)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, UpcomingReservationX>) {
        // Each response adds one to the key: loading page 2 gives next key 3.
        InjectorUtils.getRetrofitAutorizationInstance()?.create(LandingAPI::class.java)?.getBooking(params.key)?.enqueue(object : Callback<BookingHistory> {
            override fun onResponse(call: Call<BookingHistory>, response: Response<BookingHistory>) {
                // An unsuccessful response or a null bookings list never invokes the callback.
                if (response.isSuccessful) {
                    val bookings = response.body()!!.bookings
                    val key = params.key + 1
                    bookings?.let { callback.onResult(it, key) }
                }
            }

            override fun onFailure(call: Call<BookingHistory>, throwable: Throwable) {
            }
        })
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, UpcomingReservationX>) {
        InjectorUtils.getRetrofitAutorizationInstance()?.create(LandingAPI::class.java)?.getBooking(params.key)?.enqueue(object : Callback<BookingHistory> {
            override fun onResponse(call: Call<BookingHistory>, response: Response<BookingHistory>) {
                if (response.isSuccessful) {
                    val bookings = response.body()!!.bookings
                    // Steps back one page: key 3 gives 2, key 2 gives 1, and key 1 gives 0.
                    val key = if(params.key > 1) params.key - 1 else 0
                    bookings?.let { callback.onResult(it, key) }
                }
            }

            override fun onFailure(call: Call<BookingHistory>, throwable: Throwable) {
            }
        })
    }


}
