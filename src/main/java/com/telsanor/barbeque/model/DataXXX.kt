/*
 * Holds one order's details in a single immutable value: the branch, customer, delivery address,
 * items, suggestions, delivery dates, tax charges, tenders and brand, plus flags for delivery,
 * takeaway and voucher or coupon visibility.
 */
package com.telsanor.barbeque.model

/**
 * Every argument except last_offer_display is required; that one defaults to null. Equality and
 * copy compare all fields by value. Coordinates and identifiers are strings, not numbers.
 */
data class DataXXX(
    val address: Address,
    val branch_id: String,
    val branch_name: String,
    val created_on: String,
    val customer_id: String,
    val branch_address: String,
    val delivery_address_id: String,
    val delivery_address: String?,
    val final_break_up: String,
    val latitude: String,
    val longitude: String,
    val item: List<ItemXX>,
    val suggestions: List<SuggestionItem>,
    val lst_delivery_dates: List<LstDeliveryDate>,
    val lst_delivery_schedule_dates: List<LstDeliveryDate>,
    val lst_tax_charges: List<LstTaxCharge>,
    val order_id: String,
    val order_status: String,
    val tender: List<Tender>,
    val delivery: Boolean,
    val takeaway: Boolean,
    val smiles_on_order: String?,
    val lst_delivery_schedule_interval: Int?,
    val visible_apply_voucher: Boolean,
    val visible_apply_coupon: Boolean,
    val brand_code: String,
    val brand_name: String,
    val brand_id: String,
    val brand_color_code: String,
    val brand_logo: String,
    val last_offer_display: String? = null,

)
