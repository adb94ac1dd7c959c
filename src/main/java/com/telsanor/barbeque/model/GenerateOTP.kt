/*
 * Holds an OTP id and an integer expiry time, both of which may be null.
 */
package com.telsanor.barbeque.model

data class GenerateOTP(
    val otp_id: String?,
    val expiry_time: Int?
)
