/*
 * One discount's name, amount and type, read from the matching JSON keys; each field is nullable,
 * mutable and defaults to null.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
data class DiscountDetails (
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("type")
    var type: String? = null
)
