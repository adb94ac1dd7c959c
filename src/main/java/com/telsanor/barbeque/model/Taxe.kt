/*
 * Gson-mapped tax entry whose name, amount and whole-number percentage may each be null.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class Taxe(
    @SerializedName("tax")
    val tax: String?,
    @SerializedName("tax_amount")
    val taxAmount: Double?,
    @SerializedName("tax_percentage")
    val taxPercentage: Int?
)
