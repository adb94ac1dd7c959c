/*
 * Gson-mapped price with the keys currency_code, formatted and number, each of them nullable, with
 * number read as a Double.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class UnitPrice(
    @SerializedName("currency_code")
    val currencyCode: String?,
    @SerializedName("formatted")
    val formatted: String?,
    @SerializedName("number")
    val number: Double?
)
