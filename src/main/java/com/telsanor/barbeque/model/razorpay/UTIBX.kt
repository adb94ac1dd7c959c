/*
 * Pairs a minimum amount with one PlansXXXXXXXXXX object holding plan details.
 */
package com.telsanor.barbeque.model.razorpay

data class UTIBX(
    val min_amount: Int,
    val plans: PlansXXXXXXXXXX
)
