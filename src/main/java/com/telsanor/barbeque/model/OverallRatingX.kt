/*
 * Holds a required key string paired with its required display text.
 */
package com.telsanor.barbeque.model

data class OverallRatingX(
    val key: String,
    val text: String
)
