package com.telsanor.barbeque.model

/**
 * Same fields as the shorter-named class, so the two hold identical payment refund data and
 * compare equal field by field.
 */
data class RazorPayPaymentSummary(
    val booking_id: String,
    val payment_gateway: String,
    val payment_refund_amount: Int,
    val payment_refund_id: Any,
    val razor_pay_order_id: String,
    val razor_pay_payment_id: String,
    val razor_pay_payment_status: String
)
