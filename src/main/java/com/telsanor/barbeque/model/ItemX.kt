/*
 * Holds one item record with codes, names, image path, prices, option list and promotion text,
 * with data-class equality and copy.
 */
package com.telsanor.barbeque.model

/**
 * Every property is read-only except item_tag, which can be reassigned after construction.
 */
data class ItemX(
    val avilability: String,
    val cms_offer_id: String,
    val customize: String,
    val customize_price: Boolean,
    val description_items: List<String>,
    val food_type: String,
    val item_code: String,
    val item_desc: String,
    val item_image_path: String,
    val item_name: String,
    val item_price: Double,
    val item_seq: String,
    var item_tag: String,
    val level: String,
    val options: List<Option>,
    val original_price: Double,
    val promotion_message: String
)
