/*
 * Pairs a non-null integer minimum amount with a Plans value, the same shape as HDFCX.
 */
package com.telsanor.barbeque.model.razorpay

data class HDFCDCX(
    val min_amount: Int,
    val plans: Plans
)
