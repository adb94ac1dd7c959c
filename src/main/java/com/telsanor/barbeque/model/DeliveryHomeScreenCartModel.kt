package com.telsanor.barbeque.model

/**
 * data is nullable here, so callers must handle a response with no DataXXXXXXX.
 */
data class DeliveryHomeScreenCartModel(
    val `data`: DataXXXXXXX?,
    val message: String,
    val message_type: String
)
