/*
 * Holds the delivery or take-away time update reply: a message and its type.
 */
package com.telsanor.barbeque.model

data class UpdateDeliveryTakeAwayTimeResponse (
    val message: String,
    val message_type: String
)
