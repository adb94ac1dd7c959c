/*
 * Wraps one non-null DataX with message and message_type strings.
 */
package com.telsanor.barbeque.model

data class DeliveryHomeModel(
    val `data`: DataX,
    val message: String,
    val message_type: String
)
