package com.telsanor.barbeque.model

/**
 * advance_amount is an Int, so fractional amounts cannot be held.
 */
data class AdvancePayment(
    val advance_amount: Int,
    val advance_type: String,
    val id: Int,
    val razor_pay_order_id: String,
    val res_adv_id: String
)
