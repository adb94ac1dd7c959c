/*
 * Holds an item to add with nullable branch and customer ids, a numeric item_detail_id, and
 * quantity as text.
 */
package com.telsanor.barbeque.model

data class DeliveryAddCartRequestBody(
    val branch_id: String?,
    val customer_id: String?,
    val item_details: List<ItemDetail>,
    val item_detail_id: Long,
    val item_id: String,
    val quantity: String,
)
