/*
 * Immutable record of three Int fields plus merchant_payback and subvention strings.
 */
package com.telsanor.barbeque.model.razorpay

data class KKBK(
    val duration: Int,
    val interest: Int,
    val merchant_payback: String,
    val min_amount: Int,
    val subvention: String
)
