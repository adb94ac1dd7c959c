/*
 * Holds every detail of one voucher as eighteen read-only properties, including lists of timings,
 * applicable branches, gallery image strings and not-valid-on entries.
 */
package com.telsanor.barbeque.model

/**
 * As a data class, equals, hashCode and copy take in all eighteen properties, including the lists.
 */
data class PromoVoucherDetailModel(
    val buffet_id: String,
    val cancellation_policy: String,
    val food_classification: String,
    val terms_and_condition: String,
    val timings: List<Timing>,
    val treat_type: String,
    val voucher_applicable_branches: List<VoucherApplicableBranche>,
    val voucher_banner: String,
    val voucher_currency: String,
    val voucher_description: String,
    val voucher_gallery: List<String>,
    val voucher_id: Int,
    val voucher_name: String,
    val voucher_not_valid_on: List<String>,
    val voucher_price: Int,
    val voucher_product_type: String,
    val voucher_type: String,
    val voucher_how_to_use: String

)
