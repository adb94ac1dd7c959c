package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as b_2
/**
 * Field names in the annotations are the wire keys; every field is nullable, so any of them may be
 * absent.
 */
data class VoucherCartUpdateRequestBody(
        @b_2( "order_id")
        val orderId: Int?,
        @b_2("order_item_id")
        val orderItemId: Int?,
        @b_2("quantity")
        val quantity: Int?
)
