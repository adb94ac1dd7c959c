/*
 * Request body for adding an item, its options and quantity to a customer's cart.
 */
package com.telsanor.barbeque.network.Delivery

data class AddToCartRequestBody(
        val branch_id: String?,
        val customer_id: String?,
        val item_id: String?,
        val item_detail_id: Int,
        val options: List<Option>,
        val quantity: String?
)
