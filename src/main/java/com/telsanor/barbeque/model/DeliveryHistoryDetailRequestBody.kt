/*
 * Request payload naming one order by non-null customer and order ids.
 */
package com.telsanor.barbeque.model

data class DeliveryHistoryDetailRequestBody(
    val customer_id: String,
    val order_id: String
)
