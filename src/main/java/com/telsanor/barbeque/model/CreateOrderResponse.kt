package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as JsonName
/**
 * Property signature is filled from JSON key "key"; absent fields default to null.
 */
data class CreateOrderResponse(
    @JsonName("order_id") val orderID: String? = null,
    @JsonName("key") val signature : String? = null,
)
