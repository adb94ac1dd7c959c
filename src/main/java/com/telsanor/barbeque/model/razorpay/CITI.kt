/*
 * Repeats the AMEX and BARB field set and types for CITI.
 */
package com.telsanor.barbeque.model.razorpay

data class CITI(
    val duration: Int,
    val interest: Int,
    val merchant_payback: String,
    val min_amount: Int,
    val subvention: String
)
