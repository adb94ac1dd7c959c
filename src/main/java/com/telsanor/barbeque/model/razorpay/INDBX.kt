package com.telsanor.barbeque.model.razorpay

/**
 * Wraps the minimum amount and the Plans set for this bank.
 */
data class INDBX(
    val min_amount: Int,
    val plans: Plans
)
