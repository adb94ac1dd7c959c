/*
 * Holds one item line; price, quantity and total are stored as strings, not numbers.
 */
package com.telsanor.barbeque.model

data class ItemXX(
    val item_detail_id: Long,
    val item_id: String,
    val item_name: String,
    val option: List<OptionX>,
    val item_desc: String,
    val food_type: String,
    val price: String,
    val quantity: String,
    val total:String
)
