/*
 * Request payload with nullable customer and order ids; brand_id may be omitted.
 */
package com.telsanor.barbeque.model

data class DeliveryGetVoucherCouponRequestBody(
    val customer_id: String?,
    val order_id: String?,
    val brand_id: String = ""
)
