/*
 * Builds the JSON body for a booking request, with Gson taking each key from @SerializedName. It
 * nests a list of BookRequestItems and, optionally, voucher details. Gson with its default
 * settings leaves null fields out of the output.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
/**
 * Only bookingId, voucher_details, mobileNo, customerId and payableAmt default to null. Every
 * other field must be supplied at construction.
 */
data class BookRulesRequest(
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
    @SerializedName("loyalty_points")
    var loyalty_points: Int,
    @SerializedName("loyalty_points_amount")
    var loyalty_points_amount: String,
    @SerializedName("reservation_time")
    var reservation_time: String,
    @SerializedName("voucher_details")
    var voucher_details: List<BookVoucher>? = null,
    @SerializedName("mobile_no")
    var mobileNo: String? = null,
    @SerializedName("customer_id")
    var customerId: String? = null,
    @SerializedName("no_of_pax")
    var noOfPax: Int,
    @SerializedName("payable_amt")
    var payableAmt: Long? = null
)
