/*
 * Describes one voucher: the region lists where it applies, its price and currency, and its
 * display text and images.
 */
package com.telsanor.barbeque.model

/**
 * week_days is typed List<Any>, so the compiler does not check its element type.
 */
data class Content(
    val area: List<Int>,
    val branch: List<Int>,
    val city: List<Int>,
    val country: List<Int>,
    val currency_code: String,
    val food_classification: List<String>,
    val location: List<LocationX>,
    val price: Float,
    val state: List<Int>,
    val terms_and_condition: String,
    val treat_type: List<String>,
    val voucher_banner: String,
    val voucher_description: String,
    val voucher_gallery: List<String>,
    val voucher_id: Int,
    val voucher_name: String,
    val voucher_type: List<String>,
    val week_days: List<Any>,
    val zone: List<Int>
)
