/*
 * Pairs a non-null DataXXXXXXXXX payload with a message and its message_type string.
 */
package com.telsanor.barbeque.model

data class DeliveryCheckDistanceResponse(
    val data: DataXXXXXXXXX,
    val message: String,
    val message_type: String
)
