/*
 * Holds just a message and its message_type text, carrying no data payload.
 */
package com.telsanor.barbeque.model

data class DeliveryVoucherCouponVerifyResponse(
    val message: String,
    val message_type: String
)
