/*
 * Order reply where JSON "order_id" fills orderID and "key" fills signature; both default to null.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
data class CreateOrderResponse(
    @SerializedName("order_id") val orderID: String? = null,
    @SerializedName("key") val signature : String? = null,
)
