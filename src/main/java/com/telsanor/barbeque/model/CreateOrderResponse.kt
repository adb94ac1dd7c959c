package com.telsanor.barbeque.model

import serialization.JsonName

/**
 * Property signature is filled from JSON key "key"; absent fields default to null.
 */
data class CreateOrderResponse(
    @JsonName("order_id") val orderID: String? = null,
    @JsonName("key") val signature : String? = null,
)
