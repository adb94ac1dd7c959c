package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as b_2
/**
 * Property names differ from the keys in b_2; renaming properties leaves the keys unchanged.
 */
data class EmailGenerateOTPRequestBody(
    @b_2("country_code")
    val countryCode: String?,
    @b_2("email")
    val email: String?,
    @b_2("otp_id")
    val otp_id: String?,
    @b_2("mobile_number")
    val mobileNumber: String?
)
