/*
 * Holds one limited-time offer as immutable values, with prices as whole numbers and the end date
 * kept as text.
 */
package com.telsanor.barbeque.model

data class LimitedOffer(
    val avilability: String,
    val category_type: String,
    val cms_offer_id: String,
    val customize: String,
    val custom_prize: Boolean,
    val description_items: List<String>,
    val end_date: String,
    val food_type: String,
    val item_code: String,
    val item_desc: String,
    val item_image_path: String,
    val item_name: String,
    val item_price: Int,
    val item_seq: String,
    val item_tag: String,
    val level: String,
    val options: List<Option>,
    val original_price: Int,
    val promotion_message: String,
)
