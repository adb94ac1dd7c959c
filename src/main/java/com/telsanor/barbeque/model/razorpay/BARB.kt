/*
 * Same five fields and types as AMEX, declared in identical order.
 */
package com.telsanor.barbeque.model.razorpay

data class BARB(
    val duration: Int,
    val interest: Int,
    val merchant_payback: String,
    val min_amount: Int,
    val subvention: String
)
