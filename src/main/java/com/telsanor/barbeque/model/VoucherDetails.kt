/*
 * Holds one voucher's price, validity, weekly schedule, branches, slots, gallery and display texts
 * as read-only values, with property names kept in the snake_case form of the data they hold.
 */
package com.telsanor.barbeque.model

/**
 * Only timings is nullable; every other property is non-null with no default, so each must be
 * supplied, and the generated equals and copy cover all 21 properties.
 */
data class VoucherDetails(
    val buffet_id: String,
    val cancellation_policy: String,
    val days_of_the_week: List<Int>,
    val food_classification: String,
    val terms_and_condition: String,
    val timings: List<Timing>?,
    val treat_type: String,
    val voucher_applicable_branches: List<VoucherApplicableBranch>,
    val voucher_banner: String,
    val voucher_currency: String,
    val voucher_description: String,
    val voucher_gallery: List<String>,
    val voucher_how_to_use: String,
    val voucher_id: Int,
    val voucher_name: String,
    val voucher_not_valid_on: List<String>,
    val voucher_price: Double,
    val voucher_product_type: String,
    val voucher_slots: List<VoucherSlot>,
    val voucher_type: String,
    val voucher_validity: String
)
