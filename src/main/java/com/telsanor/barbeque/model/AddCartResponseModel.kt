/*
 * Models a cart response whose snake_case JSON keys map onto camelCase properties through Gson's
 * @SerializedName.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
/**
 * Every property is nullable, so a key missing from the JSON leaves its property null.
 */
data class AddCartResponseModel(
    @SerializedName("currency_code")
    val currencyCode: String?,
    @SerializedName("order_id")
    val orderId: Int?,
    @SerializedName("order_items")
    val orderItems: List<OrderItem>?,
    @SerializedName("taxes")
    val taxes: List<TaxeX>?,
    @SerializedName("total_price")
    val totalPrice: Double?,
)
