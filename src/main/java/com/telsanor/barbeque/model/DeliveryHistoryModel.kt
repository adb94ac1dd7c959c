/*
 * Wraps a single OrderList, not a list, with message and message_type strings.
 */
package com.telsanor.barbeque.model

data class DeliveryHistoryModel(
    val data: OrderList,
    val message: String,
    val message_type: String
)
