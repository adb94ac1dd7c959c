package com.telsanor.barbeque.model

/**
 * Only promocode may be null; every other field must be present to construct this.
 */
data class BarcodePayment(
    val barcode: String,
    val denomination: Int,
    val promocode: String?,
    val tender_type: String
)
