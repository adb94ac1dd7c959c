/*
 * Holds the reply to a corporate check: a verification flag, an OTP id and an integer OTP expiry.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class VerifyCorporateResponse(
    @SerializedName("verify_corporate")
    val verifyCorporate: Boolean,
    @SerializedName("otp_id")
    val otpId: String,
    @SerializedName("otp_expiry")
    val otpExpiry: Int
)
