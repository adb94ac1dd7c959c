package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as b_2
/**
 * Every field is nullable, so callers must check that orderId and key are present.
 */
data class CartCreateOrderIdResponse(
    @b_2("amount")
    val amount: Int?,
    @b_2("currency")
    val currency: String?,
    @b_2("key")
    val key: String?,
    @b_2("order_id")
    val orderId: String?
)
