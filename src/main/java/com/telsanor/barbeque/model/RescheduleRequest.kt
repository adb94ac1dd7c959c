package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as b_2
/**
 * Body for rescheduling a booking; each b_2 value is the wire key, so renaming a property leaves
 * the JSON unchanged.
 */
data class RescheduleRequest(

    @b_2("booking_id")
    var bookingId: String? = null,

    @b_2("booking_details")
    var bookingDetails: List<BookRequestItems>,

    @b_2("branch_id")
    var branchId: String,

    @b_2("reservation_date")
    var reservationDate: String,

    @b_2("slot_id")
    var slotId: String,

    @b_2("reservation_time")
    var reservation_time: String,

    @b_2("voucher_details")
    var voucher_details: List<BookVoucher>? = null
)
