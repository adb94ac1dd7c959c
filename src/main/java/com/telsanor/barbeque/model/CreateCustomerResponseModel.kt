package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as JsonName
/**
 * Only contact is non-nullable, so a response without contact cannot map here.
 */
data class CreateCustomerResponseModel(
    @JsonName("razorpay_customer_id") val razorpay_customer_id: String?,
    val name: String?,
    val email: String?,
    val contact: String,
)
