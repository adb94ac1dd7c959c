/*
 * Keeps duration, interest and min_amount as Int, but merchant_payback and subvention as String.
 */
package com.telsanor.barbeque.model.razorpay

data class RATN(
    val duration: Int,
    val interest: Int,
    val merchant_payback: String,
    val min_amount: Int,
    val subvention: String
)
