package com.telsanor.barbeque.model.razorpay

/**
 * Same shape as HDFCDCX.
 */
data class HDFCX(
    val min_amount: Int,
    val plans: Plans
)
