/*
 * Carries only a message and message_type, with no data payload field.
 */
package com.telsanor.barbeque.model

data class DeliveryClearCartResponse(
    val message: String,
    val message_type: String
)
