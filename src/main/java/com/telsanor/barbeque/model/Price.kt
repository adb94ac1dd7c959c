/*
 * Parcelable price whose Gson-mapped currency_code and number fields may both be null, so callers
 * must handle missing values.
 */
package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName
@Parcelize
data class Price(
    @SerializedName("currency_code") val currencyCode: String?,
    @SerializedName("number") val number: Double?
) : Parcelable
