/*
 * Carries voucher update fields; the seven nullable ones have no defaults and must be passed,
 * while sales_sub_type and brand_id default to empty.
 */
package com.telsanor.barbeque.model

data class DeliveryUpdateVoucherRequestBody(
    val amount: Int?,
    val barcode: String?,
    val promocode: String?,
    val branch_id: String?,
    val customer_id: String?,
    val payment_id: String?,
    val tender_key: String?,
    val sales_sub_type: String = "",
    val brand_id: String = ""
)
