/*
 * Carries a customer's new delivery time for one order, identified by its Long id.
 */
package com.telsanor.barbeque.model

data class UpdateDeliveryTakeAwayTimeRequestBody (
    val customer_id: String,
    val delivery_time: String,
    val order_id: Long
)
