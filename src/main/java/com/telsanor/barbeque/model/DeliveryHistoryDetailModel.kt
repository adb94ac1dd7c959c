package com.telsanor.barbeque.model

/**
 * Detail response; data holds a single OrderReceipt rather than a list.
 */
data class DeliveryHistoryDetailModel(
    val data: OrderReceipt,
    val message: String,
    val message_type: String
)
