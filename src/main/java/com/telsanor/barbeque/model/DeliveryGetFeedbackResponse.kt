package com.telsanor.barbeque.model

/**
 * A non-null data field; a response without feedback cannot map cleanly.
 */
data class DeliveryGetFeedbackResponse(
    val data: OrderFeedback,
    val message: String,
    val message_type: String,
    /** 1 when the feedback form was found; the screen shows a retry message otherwise. */
    val flag: Int? = null,
)
