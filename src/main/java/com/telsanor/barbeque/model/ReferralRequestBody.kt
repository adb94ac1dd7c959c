/*
 * Customer ID, name and mobile number, all non-null strings, so the number keeps any leading
 * zeros.
 */
package com.telsanor.barbeque.model

data class ReferralRequestBody(
    val customer_id: String,
    val customer_name: String,
    val mobile_number: String
)
