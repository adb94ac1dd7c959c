/*
 * Describes one tax line: its label, percentage and amount, mapped by Gson.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class CessTax (
    @SerializedName("tax")
    var tax: String?=null,
    @SerializedName("tax_percentage")
    var taxPercentage: Int?=null,
    @SerializedName("tax_amount")
    var taxAmount: Int?=null
)
