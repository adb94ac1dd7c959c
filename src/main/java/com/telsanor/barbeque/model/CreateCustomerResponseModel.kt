/*
 * Holds a customer-creation reply whose JSON key "razorpay_customer_id" maps to
 * razorpay_customer_id; only contact is declared non-null.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
data class CreateCustomerResponseModel(
    @SerializedName("razorpay_customer_id") val razorpay_customer_id: String?,
    val name: String?,
    val email: String?,
    val contact: String,
)
