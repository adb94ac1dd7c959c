package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as b_2
/**
 * fail_existing has no serialized-name annotation, so its property name is used as the key.
 */
data class CreateCustomerRequestBody(
    @b_2("name")
    var name: String?,
    @b_2("contact")
    var contact: String?,
    @b_2("email")
    var email: String,
    var fail_existing:String="0"
)
