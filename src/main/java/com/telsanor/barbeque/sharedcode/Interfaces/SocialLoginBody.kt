/*
 * Groups the values of a social login body; only mobile_number and otp may be null.
 */
package com.telsanor.barbeque.sharedcode.Interfaces

data class SocialLoginBody(
    val token: String,
    val provider: String,
    val country_code: String,
    val mobile_number: Long?,
    val otp_id: String,
    val otp: Int?,
    val referral_code: String,
    val title: String,
    val name: String
)
