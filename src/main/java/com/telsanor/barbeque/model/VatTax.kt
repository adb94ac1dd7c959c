package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
/**
 * Each property's SerializedName annotation carries its snake_case key, decoupling the Kotlin names from the
 * payload names.
 */
data class VatTax(
    @SerializedName("tax")
    var tax: String? = null,
    @SerializedName("tax_percentage")
    var taxPercentage: Int? = null,
    @SerializedName("tax_amount")
    var taxAmount: Int? = null
)
