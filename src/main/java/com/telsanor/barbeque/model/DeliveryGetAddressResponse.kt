/*
 * Wraps an address reply: a DeliveryAddressData payload, a message and its type.
 */
package com.telsanor.barbeque.model

data class DeliveryGetAddressResponse(
    val data: DeliveryAddressData,
    val message: String,
    val message_type: String
)
