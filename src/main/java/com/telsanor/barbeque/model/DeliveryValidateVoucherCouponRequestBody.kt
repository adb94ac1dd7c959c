/*
 * Carries a barcode with branch and customer ids, and all three are required non-null strings.
 */
package com.telsanor.barbeque.model

data class DeliveryValidateVoucherCouponRequestBody(
    val barcode: String,
    val branch_id: String,
    val customer_id: String
)
