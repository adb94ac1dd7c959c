/*
 * Single-field reply carrying a message string that is declared non-null.
 */
package com.telsanor.barbeque.model

data class CreateTokenResponse(
    val message: String
)
