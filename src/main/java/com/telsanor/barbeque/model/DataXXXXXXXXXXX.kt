/*
 * Holds one order's details as read-only values, including stage objects, branch and brand
 * details, the bill, item, status and payment lists, timings and totals; as a data class it gets
 * value-based equals, hashCode, copy and toString.
 */
package com.telsanor.barbeque.model

/**
 * Every property is non-null and has no default, so each value must be supplied when an instance
 * is built. The coordinates branch_lat and branch_long are strings and need parsing before any
 * numeric use.
 */
data class DataXXXXXXXXXXX(
    val accepted: Accepted,
    val address: String,
    val branch_contact_no: String,
    val bill_total: Int,
    val pickup_otp: String,
    val branch_address: String,
    val branch_lat: String,
    val branch_long: String,
    val branch_name: String,
    val current_status: String,
    val delivered: Delivered,
    val delivery_time: String,
    val discount_text: String,
    val dispatched: Dispatched,
    val eta_mins: Int,
    val current_eta: Int,
    val lst_bill_details: List<LstBillDetail>,
    val lst_items: List<LstItemX>,
    val lst_orders_status: List<LstOrdersStatu>,
    val lst_payment: List<LstPayment>,
    val order_id: Int,
    val order_time: String,
    val prepared: Prepared,
    val received: Received,
    val transaction_type: Int,
    val reschedule_order: Boolean,
    val brand_code: String,
    val brand_name: String,
    val brand_id: String,
    val brand_color_code: String,
    val brand_logo: String,
)
