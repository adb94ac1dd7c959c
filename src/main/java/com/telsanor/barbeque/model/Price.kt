package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as b_2
/**
 * Both fields are nullable, so a price may lack a currency or amount.
 */
@Parcelize
data class Price(
    @b_2("currency_code") val currencyCode: String?,
    @b_2("number") val number: Double?
) : Parcelable
