/*
 * Pairs a non-null DataXXX payload with a message and its message_type string.
 */
package com.telsanor.barbeque.model

data class DeliveryCartResponse(
    val data: DataXXX,
    val message: String,
    val message_type: String
)
