/*
 * Immutable record of a booking's payment gateway, Razorpay order, payment and status fields, and
 * refund amount and id.
 */
package com.telsanor.barbeque.model

data class DataXXXXXXXXXXXXXXXXX(
    val booking_id: String,
    val payment_gateway: String,
    val payment_refund_amount: Int,
    val payment_refund_id: Any,
    val razor_pay_order_id: String,
    val razor_pay_payment_id: String,
    val razor_pay_payment_status: String
)
