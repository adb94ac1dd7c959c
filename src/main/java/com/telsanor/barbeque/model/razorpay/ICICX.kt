package com.telsanor.barbeque.model.razorpay

/**
 * Holds the minimum amount and the PlansXXXXX set for this bank.
 */
data class ICICX(
    val min_amount: Int,
    val plans: PlansXXXXX
)
