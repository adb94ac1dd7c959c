/*
 * Pairs a minimum amount with one PlansXXXXXXXXXXX object holding plan details.
 */
package com.telsanor.barbeque.model.razorpay

data class YESBX(
    val min_amount: Int,
    val plans: PlansXXXXXXXXXXX
)
