package com.telsanor.barbeque.model

/**
 * One reason a guest can give for cancelling a booking (GET bookings/cancellation-reasons).
 */
data class CancelReasons(
    val id: String? = null,
    val reason: String? = null
)
