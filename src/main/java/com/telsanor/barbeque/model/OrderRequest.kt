package com.telsanor.barbeque.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as b_2
@Parcelize
data class OrderRequest(

    @field:b_2("booking_id") var bookingId: String,
    @field:b_2("amount") var amount: String,
    @field:b_2("currency") val currency: String,
    @field:b_2("receipt") val receipt: String,
    @field:b_2("payment_capture") val payment_capture: String,
    @field:b_2("loyalty_points") val loyalty_points: String? = null,
    ) : Parcelable
