/*
 * Pairs a day label with a time string, and both are kept as plain text.
 */
package com.telsanor.barbeque.model

data class Timing(
    val day: String,
    val time: String
)
