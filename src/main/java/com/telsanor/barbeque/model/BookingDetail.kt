/*
 * A buffet entry with its pack count, unit price and total price; only buffet_name may be null.
 */
package com.telsanor.barbeque.model

data class BookingDetail(
    val menu_id: String,
    val buffet_id: Int,
    val packs: Int,
    val buffet_name: String?,
    val buffet_type: String,
    val price: Double,
    val total_price: Double
)
