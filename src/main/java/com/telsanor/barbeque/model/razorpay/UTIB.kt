/*
 * Immutable plan record with integer interest; every field must be supplied.
 */
package com.telsanor.barbeque.model.razorpay

data class UTIB(
    val duration: Int,
    val interest: Int,
    val merchant_payback: String,
    val min_amount: Int,
    val subvention: String
)
