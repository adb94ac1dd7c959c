package com.telsanor.barbeque.model.razorpay

/**
 * Pairs a minimum amount with one Plans; both fields are non-null.
 */
data class RATNX(
    val min_amount: Int,
    val plans: Plans
)
