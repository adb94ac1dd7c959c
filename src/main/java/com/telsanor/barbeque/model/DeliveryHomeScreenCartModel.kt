package com.telsanor.barbeque.model

/**
 * data is nullable here, so callers must handle a response with no OrderCart.
 */
data class DeliveryHomeScreenCartModel(
    val `data`: OrderCart?,
    val message: String,
    val message_type: String
)
