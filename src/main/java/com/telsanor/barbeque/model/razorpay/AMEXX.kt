/*
 * Pairs a min_amount with a nested Plans object, both non-null.
 */
package com.telsanor.barbeque.model.razorpay

data class AMEXX(
    val min_amount: Int,
    val plans: Plans
)
