/*
 * Holds one plan's duration, interest, min_amount, merchant_payback and subvention values.
 */
package com.telsanor.barbeque.model.razorpay

data class AMEX(
    val duration: Int,
    val interest: Int,
    val merchant_payback: String,
    val min_amount: Int,
    val subvention: String
)
