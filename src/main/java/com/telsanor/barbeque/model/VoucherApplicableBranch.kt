/*
 * Names a branch a voucher applies to, with its city and country.
 */
package com.telsanor.barbeque.model

data class VoucherApplicableBranch(
    val branch_name: String,
    val city: String,
    val country: String,
    val id: String
)
