/*
 * Carries coupon-by-code request fields; every one, amount and packs included, is a nullable
 * String.
 */
package com.telsanor.barbeque.model

data class ApplyCouponViaCodeRequestBody(
    val amount: String?,
    val bar_code: String?,
    val branch_id: String?,
    val country_code: String?,
    val currency: String?,
    val mobile_number: String?,
    val packs: String?,
    val reservation_date: String?,
    val slot_id: String?
)
