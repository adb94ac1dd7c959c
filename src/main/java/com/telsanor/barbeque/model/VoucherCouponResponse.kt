/*
 * Carries the server's voucher or coupon reply, with Gson mapping each property from the JSON key
 * named in its SerializedName annotation, and lets the whole reply be passed between Android
 * components as a Parcelable.
 */
package com.telsanor.barbeque.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName
/**
 * Parcelize generates the parcel code from the constructor properties, so referralAvailable,
 * having no default, must always be given when this is built in code.
 */
@Parcelize
data class VoucherCouponResponse(
    @SerializedName("message")
    var message:String? = null,
    @SerializedName("message_type")
    var messageType: String? = null,
    @SerializedName("terms_conditions")
    var termsConditions: ArrayList<String> = ArrayList(),
    @SerializedName("data")
    var data: VoucherCouponData? = VoucherCouponData(),
    @SerializedName("referral_available")
    var referralAvailable: Boolean
): Parcelable
