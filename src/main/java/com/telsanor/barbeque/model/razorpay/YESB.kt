/*
 * Immutable plan record, field-for-field identical in shape to UTIB.
 */
package com.telsanor.barbeque.model.razorpay

data class YESB(
    val duration: Int,
    val interest: Int,
    val merchant_payback: String,
    val min_amount: Int,
    val subvention: String
)
