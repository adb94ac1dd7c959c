/*
 * Same two-string shape as DeliveryVoucherCouponVerifyResponse: a message and message_type only.
 */
package com.telsanor.barbeque.model

data class DeliveryVoucherUpdateResponse(
    val message: String,
    val message_type: String
)
