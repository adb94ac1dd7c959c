/*
 * Booking payload whose @SerializedName keys give Gson the snake_case JSON names, so the camelCase
 * properties still serialize under the expected keys; the loyalty and voucher values travel
 * alongside the branch, date and slot.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

/**
 * bookingId and both voucher fields default to null, so callers may leave them out; by default
 * Gson skips null fields when serializing.
 */
data class BookRequest(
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
    var loyalty_points_amount: Double,
    @SerializedName("reservation_time")
    var reservation_time: String,

    @SerializedName("voucher_details")
    var voucher_details: List<BookVoucher>? = null,

    @SerializedName("voucher_meal_discount")
    var voucher_meal_discount: String? = null
)
