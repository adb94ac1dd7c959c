package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as b_2
/**
 * Every field is nullable, so consumers must handle any of them missing. lat and long are Doubles
 * here, unlike the String lat in the request body, and reservationDate stays an unparsed String.
 */
data class LandingUpcomingBooking(
    @b_2("booking_id")
    val bookingId: String?,
    @b_2("booking_status")
    val bookingStatus: String?,
    @b_2("branch_address")
    val branchAddress: String?,
    @b_2("branch_contact_no")
    val branchContactNo: String?,
    @b_2("branch_image")
    val branchImage: String?,
    @b_2("branch_name")
    val branchName: String?,
    @b_2("joined_by")
    val joinedBy: Int?,
    @b_2("joined_by_description")
    val joinedByDescription: String?,
    @b_2("lat")
    val lat: Double?,
    @b_2("long")
    val long: Double?,
    @b_2("occasion_description")
    val occasionDescription: String?,
    @b_2("occasion_id")
    val occasionId: Int?,
    @b_2("reservation_date")
    val reservationDate: String?,
    @b_2("show_payment")
    val showPayment: Boolean?,
    @b_2("special_note")
    val specialNote: String?
)
