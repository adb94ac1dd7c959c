/*
 * Pairs a required message with its message_type, and both are non-null strings.
 */
package com.telsanor.barbeque.model

data class DeliveryValidatePaymentResponse(
    val message: String,
    val message_type: String
)
