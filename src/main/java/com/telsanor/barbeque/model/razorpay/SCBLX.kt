/*
 * Pairs a minimum amount with one PlansXXXXXXXXX object holding plan details.
 */
package com.telsanor.barbeque.model.razorpay

data class SCBLX(
    val min_amount: Int,
    val plans: PlansXXXXXXXXX
)
