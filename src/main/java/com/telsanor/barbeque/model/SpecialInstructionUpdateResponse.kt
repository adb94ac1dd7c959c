package com.telsanor.barbeque.model

/**
 * Answer of PUT bookings/special-instructions; any answer counts as saved.
 */
data class SpecialInstructionUpdateResponse(
    val message: String? = null,
    val message_type: String? = null
)
