package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
/**
 * Property names differ from the keys in SerializedName; renaming properties leaves the keys unchanged.
 */
data class EmailGenerateOTPRequestBody(
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("otp_id")
    val otp_id: String?,
    @SerializedName("mobile_number")
    val mobileNumber: String?
)
