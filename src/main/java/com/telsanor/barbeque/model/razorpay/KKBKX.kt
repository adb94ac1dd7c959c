package com.telsanor.barbeque.model.razorpay

/**
 * Pairs a minimum amount with a Plans value under plans.
 */
data class KKBKX(
    val min_amount: Int,
    val plans: Plans
)
