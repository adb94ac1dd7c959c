package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as b_2
/**
 * Each property's b_2 annotation carries its snake_case key, decoupling the Kotlin names from the
 * payload names.
 */
data class VatTax(
    @b_2("tax")
    var tax: String? = null,
    @b_2("tax_percentage")
    var taxPercentage: Int? = null,
    @b_2("tax_amount")
    var taxAmount: Int? = null
)
