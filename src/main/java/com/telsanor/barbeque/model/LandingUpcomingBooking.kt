/*
 * Describes one upcoming booking, with Gson mapping its snake_case JSON keys onto camelCase
 * properties. Every property is nullable, so a key missing from the response leaves that value
 * null.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
/**
 * lat and long are Doubles, and joinedBy and occasionId are Ints, each paired with a description
 * string. showPayment is a Boolean, and reservationDate stays a raw string with no date parsing
 * here.
 */
data class LandingUpcomingBooking(
    @SerializedName("booking_id")
    val bookingId: String?,
    @SerializedName("booking_status")
    val bookingStatus: String?,
    @SerializedName("branch_address")
    val branchAddress: String?,
    @SerializedName("branch_contact_no")
    val branchContactNo: String?,
    @SerializedName("branch_image")
    val branchImage: String?,
    @SerializedName("branch_name")
    val branchName: String?,
    @SerializedName("joined_by")
    val joinedBy: Int?,
    @SerializedName("joined_by_description")
    val joinedByDescription: String?,
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("long")
    val long: Double?,
    @SerializedName("occasion_description")
    val occasionDescription: String?,
    @SerializedName("occasion_id")
    val occasionId: Int?,
    @SerializedName("reservation_date")
    val reservationDate: String?,
    @SerializedName("show_payment")
    val showPayment: Boolean?,
    @SerializedName("special_note")
    val specialNote: String?
)
