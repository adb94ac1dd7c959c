/*
 * Wraps a list of LstDeliveryDate entries with message and message_type strings.
 */
package com.telsanor.barbeque.model

data class DeliveryGetTakeawayTimeResponse(
    val data: List<LstDeliveryDate>,
    val message: String,
    val message_type: String
)
