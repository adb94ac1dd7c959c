package com.telsanor.barbeque.model.razorpay

/**
 * Same shape as HDFCDCX, but its plans type is PlansXXX rather than PlansXXXX.
 */
data class HDFCX(
    val min_amount: Int,
    val plans: PlansXXX
)
