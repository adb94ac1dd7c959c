/*
 * Bundles a rating summary with the message, message type, overall rating id and suggestion text.
 */
package com.telsanor.barbeque.model

data class SaveFeedbackRequestBody(
    val data: RatingSummary,
    val message: String,
    val message_type: String,
    val overall_rating_id: String,
    val suggestion: String
)
