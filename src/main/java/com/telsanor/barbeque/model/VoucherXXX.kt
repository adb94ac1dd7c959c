/*
 * Immutable record of a voucher's bar code, denomination, message, validity and head id.
 */
package com.telsanor.barbeque.model

data class VoucherXXX(val bar_code: String, val denomination: Int, val message: String, val validity: String, val voucher_head_id: Int)
