/*
 * Integer amount and points, plus string currency code, loyalty event type and transaction ID.
 */
package com.telsanor.barbeque.model

data class RedeemSmilesRequestBody(
    val amount: Int,
    val currency_code: String,
    val loyalty_event_type: String,
    val points: Int,
    val transaction_id: String
)
