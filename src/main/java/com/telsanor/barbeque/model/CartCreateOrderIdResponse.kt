/*
 * Gson maps the order-creation reply into these nullable fields: amount, currency, key and order
 * id.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
data class CartCreateOrderIdResponse(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("order_id")
    val orderId: String?
)
