/*
 * Builds a new BookingHistoryDataSource on each create call and posts it to userLiveDataSource.
 * Observers can then reach the current source, and postValue allows create to run off the main
 * thread.
 */
package com.telsanor.barbeque.activity.booking

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telsanor.barbeque.model.UpcomingReservationX

class BookingHistoryDataSourceFactory : DataSource.Factory<Int, UpcomingReservationX>() {
    val userLiveDataSource = MutableLiveData<BookingHistoryDataSource>()

    override fun create(): DataSource<Int, UpcomingReservationX> {
        val bookingHistoryDataSource = BookingHistoryDataSource()
        userLiveDataSource.postValue(bookingHistoryDataSource)
        return bookingHistoryDataSource
    }

}
