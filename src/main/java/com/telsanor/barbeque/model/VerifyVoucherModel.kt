/*
 * Holds a voucher check result with its bar code, denomination and currency, validity, status,
 * message, title, source and voucher head id.
 */
package com.telsanor.barbeque.model

data class VerifyVoucherModel(
        val bar_code: String,
        val currency: String,
        val denomination: Int,
        val message: String,
        val message_type: String,
        val source: String,
        val status: String,
        val title: String,
        val validity: String,
        val voucher_head_id: Int,
        val voucher_type: String
)
