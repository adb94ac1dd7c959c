package com.telsanor.barbeque.model

/**
 * Unlike message and message_type, data is a non-null DataXXXXXXXXXXX, so every response must carry
 * one.
 */
data class OrderStatusResponse(
    val data: DataXXXXXXXXXXX,
    val message: String,
    val message_type: String
)
