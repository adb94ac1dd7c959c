/*
 * Carries a result message and a boolean status flag.
 */
package com.telsanor.barbeque.model

data class SavedLocationResponse(
    val message: String,
    val status: Boolean
)
