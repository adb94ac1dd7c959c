/*
 * Describes one item line with price, quantity and total held as strings, and an option typed as
 * Any.
 */
package com.telsanor.barbeque.model

data class LstItemX(
    val food_type: String,
    val item_desc: String,
    val item_detail_id: Int,
    val item_id: String,
    val item_name: String,
    val option: Any,
    val price: String,
    val quantity: String,
    val total: String
)
