package com.telsanor.barbeque.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as b_2
/**
 * Every field but referralAvailable has a default, so a Kotlin caller must always pass
 * referralAvailable; termsConditions starts empty rather than null.
 */
@Parcelize
data class VoucherCouponResponse(
    @b_2("message")
    var message:String? = null,
    @b_2("message_type")
    var messageType: String? = null,
    @b_2("terms_conditions")
    var termsConditions: ArrayList<String> = ArrayList(),
    @b_2("data")
    var data: VoucherCouponData? = VoucherCouponData(),
    @b_2("referral_available")
    var referralAvailable: Boolean
): Parcelable
