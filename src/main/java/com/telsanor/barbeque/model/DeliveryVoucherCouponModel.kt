/*
 * Pairs a DataXXXXX payload with a message and its message_type string.
 */
package com.telsanor.barbeque.model

data class DeliveryVoucherCouponModel(
    val data: DataXXXXX,
    val message: String,
    val message_type: String
)
