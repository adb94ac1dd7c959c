/*
 * Data class pairing a customer id and an order id, both strings.
 */
package com.telsanor.barbeque

data class DeliveryHistoryDetailRequestBody(
    val customer_id: String,
    val order_id: String
)
