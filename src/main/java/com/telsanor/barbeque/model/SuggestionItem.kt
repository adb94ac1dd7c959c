/*
 * Immutable record of one suggested item, with its price held as an Int.
 */
package com.telsanor.barbeque.model

data class SuggestionItem(
    val food_type: String,
    val item_code: String,
    val item_desc: String,
    val item_image_path: String,
    val item_name: String,
    val item_price: Int
)
