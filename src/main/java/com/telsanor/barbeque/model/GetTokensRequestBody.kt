/*
 * Request body carrying a non-null customer id, serialized as customer_id.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class GetTokensRequestBody(
    @field:SerializedName("customer_id")
    var customerId: String,
)
