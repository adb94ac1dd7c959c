/*
 * Removes a quantity of a purchased entity from the voucher cart, with both values as strings,
 * unlike the add body's integers.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class VoucherCartDeleteRequestBody(
    @SerializedName("purchased_entity_id")
    val purchasedEntityId: String?,
    @SerializedName("quantity")
    val quantity: String?
)
