/*
 * Like AMEXX, but nests PlansX rather than Plans beside min_amount.
 */
package com.telsanor.barbeque.model.razorpay

data class BARBX(
    val min_amount: Int,
    val plans: PlansX
)
