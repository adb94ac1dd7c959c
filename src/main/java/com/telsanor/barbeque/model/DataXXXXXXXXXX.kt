/*
 * Groups branch and delivery addresses, the order id, item, tax-charge and tender lists,
 * scheduling fields and brand details in one immutable data class.
 */
package com.telsanor.barbeque.model

data class DataXXXXXXXXXX(
    val branch_address: String,
    val delivery_address: String,
    val branch_name: String,
    val transaction_type_desc: String,
    val items: List<ItemXXXX>,
    val final_break_up: String,
    val lst_tax_charges: List<LstTaxChargeX>,
    val order_id: String,
    val tender: List<TenderX>,
    val is_schedule_delivery: Boolean,
    val schedule_delivery_time: String,
    val lst_delivery_schedule_interval: Int,
    val brand_code: String,
    val brand_name: String,
    val brand_id: String,
    val brand_color_code: String,
    val brand_logo: String,
)
