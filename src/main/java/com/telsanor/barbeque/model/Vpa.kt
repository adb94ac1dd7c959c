package com.telsanor.barbeque.model

/**
 * The UPI address of a saved payment token (SavedCard.vpa).
 */
data class Vpa(
    val username: String? = null,
    val handle: String? = null,
    val name: String? = null
)
