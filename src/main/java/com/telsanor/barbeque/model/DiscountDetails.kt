package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as b_2
/**
 * Every field is nullable with a null default, so absent keys leave nulls.
 */
data class DiscountDetails (
    @b_2("name")
    var name: String? = null,
    @b_2("amount")
    var amount: Double? = null,
    @b_2("type")
    var type: String? = null
)
