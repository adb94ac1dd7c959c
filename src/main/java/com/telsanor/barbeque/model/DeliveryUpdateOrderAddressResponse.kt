/*
 * Pairs a message with its message_type, and both must be non-null strings.
 */
package com.telsanor.barbeque.model

data class DeliveryUpdateOrderAddressResponse(
    val message: String,
    val message_type: String
)
