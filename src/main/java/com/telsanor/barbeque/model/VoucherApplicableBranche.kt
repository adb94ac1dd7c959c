/*
 * Holds the same four branch fields as VoucherApplicableBranch under another name.
 */
package com.telsanor.barbeque.model

data class VoucherApplicableBranche(
    val branch_name: String,
    val city: String,
    val country: String,
    val id: String
)
