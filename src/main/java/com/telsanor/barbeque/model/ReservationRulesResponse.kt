/*
 * Wraps an AdvancePayment payload with a message and its message type.
 */
package com.telsanor.barbeque.model

data class ReservationRulesResponse(
    val data: AdvancePayment,
    val message: String,
    val message_type: String
)
