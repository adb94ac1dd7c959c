/*
 * Names an order and transaction type for a feedback request; neither may be null.
 */
package com.telsanor.barbeque.model

data class DeliveryGetFeedbackRequestBody(
    val order_id: Int,
    val transaction_type: Int
)
