/*
 * Immutable record with integer duration, interest and minimum amount, plus string payback and
 * subvention.
 */
package com.telsanor.barbeque.model.razorpay

data class HDFC(
    val duration: Int,
    val interest: Int,
    val merchant_payback: String,
    val min_amount: Int,
    val subvention: String
)
