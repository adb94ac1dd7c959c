/*
 * Carries a coupon check with amount, bar code, country code and mobile number, each nullable and
 * mapped to snake_case keys.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class VerifyCouponRequestBody(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("bar_code")
    val barCode: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("mobile_number")
    val mobileNumber: Long?
)
