/*
 * Matches HDFC field for field, with interest held as an Int.
 */
package com.telsanor.barbeque.model.razorpay

data class INDB(
    val duration: Int,
    val interest: Int,
    val merchant_payback: String,
    val min_amount: Int,
    val subvention: String
)
