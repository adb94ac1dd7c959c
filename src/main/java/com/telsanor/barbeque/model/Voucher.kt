/*
 * Describes a voucher with image, price, name, id, quantity and link, read from the JSON keys
 * given in each SerializedName.
 */
package com.telsanor.barbeque.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so the lint warning about a missing CREATOR is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Voucher(
    @SerializedName("image")
    var image: String?,
    @SerializedName("price")
    var price: Price?,
    @SerializedName("voucher_name")
    var voucherName: String?,
    @SerializedName("voucher_id")
    var voucherId:String?,
    @SerializedName("quantity")
    var quantity: Int? = 0,
    @SerializedName("voucher_url")
    var voucherUrl: String?
):Parcelable
