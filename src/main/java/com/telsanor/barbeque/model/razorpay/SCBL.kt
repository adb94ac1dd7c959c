/*
 * Immutable plan record whose interest is a Double, unlike UTIB and YESB.
 */
package com.telsanor.barbeque.model.razorpay

data class SCBL(
    val duration: Int,
    val interest: Double,
    val merchant_payback: String,
    val min_amount: Int,
    val subvention: String
)
