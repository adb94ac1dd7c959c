/*
 * Gson request body for creating a customer. fail_existing has no annotation and is serialized
 * under its own name, defaulting to "0".
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
data class CreateCustomerRequestBody(
    @SerializedName("name")
    var name: String?,
    @SerializedName("contact")
    var contact: String?,
    @SerializedName("email")
    var email: String,
    var fail_existing:String="0"
)
