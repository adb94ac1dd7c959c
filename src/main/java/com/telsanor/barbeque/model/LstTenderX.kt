/*
 * Immutable value of a Double amount, barcode and payment id.
 */
package com.telsanor.barbeque.model

data class LstTenderX(
    val amount: Double,
    val barcode: String,
    val payment_id: String
)
