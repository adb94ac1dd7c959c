package com.telsanor.barbeque.model.razorpay

/**
 * Holds the minimum amount and the Plans set for this bank.
 */
data class ICICX(
    val min_amount: Int,
    val plans: Plans
)
