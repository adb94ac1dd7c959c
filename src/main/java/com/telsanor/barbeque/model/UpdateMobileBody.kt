/*
 * Immutable value holding a country code, a mobile number and otp fields.
 */
package com.telsanor.barbeque.model

/**
 * Both numbers are Long, so leading zeros are lost (0123 becomes 123), and only otp_id may be
 * null.
 */
data class UpdateMobileBody(
    val country_code: String,
    val mobile_number: Long,
    val otp_id: Long?,
    val otp: Long
)
