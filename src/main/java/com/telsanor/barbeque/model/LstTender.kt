/*
 * One payment tender: an integer amount, a barcode, payment keys and an optional promo code.
 */
package com.telsanor.barbeque.model

data class LstTender (
        val amount: Int,
        val barcode: String,
        val promocode: String?,
        val payment_id: String,
        val tenderKey: String,
        val sales_sub_type : String
)
