/*
 * Holds a barcode with branch, customer and sales sub-type ids; brand_id may be omitted at
 * construction.
 */
package com.telsanor.barbeque.model

data class DeliveryVerifyCouponVoucherRequestBody(
    val barcode: String,
    val branch_id: String,
    val customer_id: String,
    val sales_sub_type: String,
    val brand_id: String = ""
)
