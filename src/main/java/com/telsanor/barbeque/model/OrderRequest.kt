/*
 * Carries a booking's payment order, with Gson using the SerializedName keys and Android passing
 * it between components as a Parcelable.
 */
package com.telsanor.barbeque.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName
/**
 * bookingId and amount are var, so they can change after creation; loyalty_points defaults to
 * null.
 */
@Parcelize
data class OrderRequest(

    @field:SerializedName("booking_id") var bookingId: String,
    @field:SerializedName("amount") var amount: String,
    @field:SerializedName("currency") val currency: String,
    @field:SerializedName("receipt") val receipt: String,
    @field:SerializedName("payment_capture") val payment_capture: String,
    @field:SerializedName("loyalty_points") val loyalty_points: String? = null,
    ) : Parcelable
