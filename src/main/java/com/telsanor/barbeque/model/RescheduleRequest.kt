package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
/**
 * Body for rescheduling a booking; each SerializedName value is the wire key, so renaming a property leaves
 * the JSON unchanged.
 */
data class RescheduleRequest(

    @SerializedName("booking_id")
    var bookingId: String? = null,

    @SerializedName("booking_details")
    var bookingDetails: List<BookRequestItems>,

    @SerializedName("branch_id")
    var branchId: String,

    @SerializedName("reservation_date")
    var reservationDate: String,

    @SerializedName("slot_id")
    var slotId: String,

    @SerializedName("reservation_time")
    var reservation_time: String,

    @SerializedName("voucher_details")
    var voucher_details: List<BookVoucher>? = null
)
