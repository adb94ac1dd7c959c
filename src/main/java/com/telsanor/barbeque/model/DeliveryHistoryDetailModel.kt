package com.telsanor.barbeque.model

/**
 * Detail response; data holds a single DataXXXXXXXXXX rather than a list.
 */
data class DeliveryHistoryDetailModel(
    val data: DataXXXXXXXXXX,
    val message: String,
    val message_type: String
)
