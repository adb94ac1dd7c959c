/*
 * Pairs a message string with its message type in one immutable value.
 */
package com.telsanor.barbeque.model

data class SaveFeedbackResponse(
    val message: String,
    val message_type: String
)
