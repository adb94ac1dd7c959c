/*
 * Wraps a create-order reply: a DataXXXXXX payload, a message and its type.
 */
package com.telsanor.barbeque.model

data class DeliveryCreateOrderResponse(
    val data: DataXXXXXX,
    val message: String,
    val message_type: String
)
