/*
 * Carries a voucher check's barcode, packs, amount, branch, reservation date and slot.
 */
package com.telsanor.barbeque.model

data class VerifyVoucherRequestBody(
    val bar_code: String,
    val packs: String,
    val amount: String,
    val branch_id: String,
    val reservation_date: String,
    val slot: Int,
)
