package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as b_2
/**
 * Every field is nullable, so callers must handle each value being absent. Renaming a property
 * leaves its b_2 string unchanged.
 */
data class OrderItem(
    @field:b_2("image") val image: String?,
    @field:b_2("order_item_id") val orderItemId: Int?,
    @field:b_2("product_id") val productId: Int?,
    @field:b_2("quantity") val quantity: Int?,
    @field:b_2("title") val title: String?,
    @field:b_2("total_price") val totalPrice: Double?,
    @field:b_2("unit_price") val unitPrice: Double?
)
