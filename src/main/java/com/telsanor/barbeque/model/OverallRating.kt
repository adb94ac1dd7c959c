/*
 * An immutable key and text pair; data class equality compares both.
 */
package com.telsanor.barbeque.model

data class OverallRating(
    val key: String,
    val text: String

)
