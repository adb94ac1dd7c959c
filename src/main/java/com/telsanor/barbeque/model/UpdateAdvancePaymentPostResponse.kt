/*
 * Carries a payment summary in data, plus a message and its type.
 */
package com.telsanor.barbeque.model

data class UpdateAdvancePaymentPostResponse(
    val `data`: RazorPayPaymentSummary,
    val message: String,
    val message_type: String
)
