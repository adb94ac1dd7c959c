/*
 * Holds one item line; price, quantity and total are all kept as Strings.
 */
package com.telsanor.barbeque.model

data class OptionX(
    val item_id: String,
    val item_name: String,
    val price: String,
    val quantity: String,
    val total: String
)
