/*
 * Request body sending a nullable customer id under the customer_id key.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class GetSavedCardTokenRequestBody(
    @field:SerializedName("customer_id")
    var customerId: String?,
)
