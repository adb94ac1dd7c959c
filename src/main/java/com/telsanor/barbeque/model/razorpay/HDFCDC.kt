/*
 * Holds the same five fields and types as HDFC, including integer interest.
 */
package com.telsanor.barbeque.model.razorpay

data class HDFCDC(
    val duration: Int,
    val interest: Int,
    val merchant_payback: String,
    val min_amount: Int,
    val subvention: String
)
