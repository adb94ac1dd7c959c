/*
 * Holds an item's food type, name, quantity and whole-number total.
 */
package com.telsanor.barbeque.model

data class ItemXXX(
    val food_type: String,
    val item_name: String,
    val quantity: Int,
    val total: Int
)
