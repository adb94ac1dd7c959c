package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
/**
 * Every field is nullable, so callers must handle each value being absent. Renaming a property
 * leaves its SerializedName string unchanged.
 */
data class OrderItem(
    @field:SerializedName("image") val image: String?,
    @field:SerializedName("order_item_id") val orderItemId: Int?,
    @field:SerializedName("product_id") val productId: Int?,
    @field:SerializedName("quantity") val quantity: Int?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("total_price") val totalPrice: Double?,
    @field:SerializedName("unit_price") val unitPrice: Double?
)
