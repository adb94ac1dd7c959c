package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as b_2
/**
 * Every field is nullable, so any key absent from the payload leaves null; callers must check
 * before use.
 */
data class AddCartResponseModel(
    @b_2("currency_code")
    val currencyCode: String?,
    @b_2("order_id")
    val orderId: Int?,
    @b_2("order_items")
    val orderItems: List<OrderItem>?,
    @b_2("taxes")
    val taxes: List<TaxeX>?,
    @b_2("total_price")
    val totalPrice: Double?,
)
