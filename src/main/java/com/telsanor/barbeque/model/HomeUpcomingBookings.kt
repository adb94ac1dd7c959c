/*
 * Gson-mapped holder of a nullable Booking list and a nullable count string.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class HomeUpcomingBookings(
    @SerializedName("bookings")
    val bookings: List<Booking>?,

    @SerializedName("count")
    val count: String?
)
