/*
 * Holds the advance-payment update reply: a data payload plus a message and its type.
 */
package com.telsanor.barbeque.model

data class UpdateAdvancePaymentResponse (
    val data: DataXXXXXXXXXXXXXXXXX,
    val message: String,
    val message_type: String
)
