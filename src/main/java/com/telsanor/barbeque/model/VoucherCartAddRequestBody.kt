/*
 * Adds a quantity of one product to the voucher cart, sent as product_id and quantity.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class VoucherCartAddRequestBody(
    @SerializedName("product_id")
    val productId: Int?,
    @SerializedName("quantity")
    val quantity: Int?
)
