/*
 * Request payload carrying only a non-null customer_id string.
 */
package com.telsanor.barbeque.model

data class DeliveryOrderListRequestBody(
    val customer_id: String
)
