package com.telsanor.barbeque.model

/**
 * Unlike message and message_type, data is a non-null OrderDetails, so every response must carry
 * one.
 */
data class OrderStatusResponse(
    val data: OrderDetails,
    val message: String,
    val message_type: String
)
