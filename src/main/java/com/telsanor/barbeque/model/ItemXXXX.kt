/*
 * Same fields as ItemXXX, yet a distinct type, so the two never compare equal.
 */
package com.telsanor.barbeque.model

data class ItemXXXX(
    val food_type: String,
    val item_name: String,
    val quantity: Int,
    val total: Int
)
