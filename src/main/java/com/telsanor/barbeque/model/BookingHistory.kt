/*
 * One page of bookings, with its page number, page size and total element count.
 */
package com.telsanor.barbeque.model

data class BookingHistory(
    val bookings: List<UpcomingReservationX>,
    val page_number: Int,
    val page_size: Int,
    val total_elements: Int
)
