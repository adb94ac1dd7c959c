/*
 * Immutable error record; reason, source and step accept any non-null value as Any.
 */
package com.telsanor.barbeque.model.razorpay

data class Error(
    val code: String,
    val description: String,
    val field: String,
    val metadata: Metadata,
    val reason: Any,
    val source: Any,
    val step: Any
)
