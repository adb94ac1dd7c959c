/*
 * Wraps a single message string, with value equality from the data class.
 */
package com.telsanor.barbeque.model

data class LogoutModel(
    val message: String
)
