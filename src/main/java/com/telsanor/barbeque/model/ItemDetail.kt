/*
 * Pairs an item id with its quantity, both kept as strings.
 */
package com.telsanor.barbeque.model

data class ItemDetail(
    val item_id: String,
    val quantity: String
)
