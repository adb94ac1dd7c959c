/*
 * Same five fields as HDFC, but interest is a Double, so fractional values fit.
 */
package com.telsanor.barbeque.model.razorpay

data class ICIC(
    val duration: Int,
    val interest: Double,
    val merchant_payback: String,
    val min_amount: Int,
    val subvention: String
)
