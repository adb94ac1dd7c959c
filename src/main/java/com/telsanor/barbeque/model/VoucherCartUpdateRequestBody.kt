/*
 * Gson request body naming an order, an order item and a new quantity; any of the three may be
 * null.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
data class VoucherCartUpdateRequestBody(
        @SerializedName( "order_id")
        val orderId: Int?,
        @SerializedName("order_item_id")
        val orderItemId: Int?,
        @SerializedName("quantity")
        val quantity: Int?
)
