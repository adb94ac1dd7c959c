/*
 * Holds one upcoming booking with its branch details, coordinates, amenities, booking line items,
 * bill total and a show_payment flag.
 */
package com.telsanor.barbeque.model

data class UpcomingReservation(
    val amenities: List<AmenityX>,
    val bill_total: Double,
    val booking_details: List<BookingDetail>,
    val booking_id: String,
    val booking_status: String,
    val branch_address: String,
    val branch_contact_no: String,
    val branch_image: Any,
    val branch_name: String,
    val lat: Double,
    val long: Double,
    val show_payment: Boolean
)
