/*
 * Holds a message, its type string and a list of vouchers.
 */
package com.telsanor.barbeque.model

/**
 * Equality, hashing and copy() use all three fields.
 */
data class DataXXXXXXXXXXXX(
    val message: String,
    val message_type: String,
    val vouchers: List<VoucherXXX>
)
