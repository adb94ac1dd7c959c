/*
 * Pairs a customer ID with a referral code, both non-null strings.
 */
package com.telsanor.barbeque.model

data class ReferralCodeRequestBody(
    val customer_id: String,
    val referral_code: String
)
