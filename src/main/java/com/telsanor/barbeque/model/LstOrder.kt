/*
 * Holds one order record as immutable values: amount, branch, status, items, delivery scheduling
 * and brand display fields.
 */
package com.telsanor.barbeque.model

/**
 * Amount and timestamps are kept as Strings, so callers must parse them; equality covers all
 * eighteen properties.
 */
data class LstOrder(
    val amount: String,
    val branch_name: String,
    val created_on: String,
    val status: String,
    val items: List<ItemXXX>,
    val items_list: String,
    val order_id: String,
    val food_is_rated: Boolean,
    val transaction_type: Int,
    val is_schedule_delivery: Boolean,
    val schedule_delivery_time: String,
    val lst_delivery_schedule_interval: Int,
    val delivery_address: String,
    val brand_code: String,
    val brand_name: String,
    val brand_id: String,
    val brand_color_code: String,
    val brand_logo: String
)
