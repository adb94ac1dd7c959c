/*
 * Pairs a customer id with a Long order id for a take-away time request.
 */
package com.telsanor.barbeque.model

data class DeliveryGetTakeAwayTimeRequestBody(
    val customer_id: String,
    val order_id: Long
)
