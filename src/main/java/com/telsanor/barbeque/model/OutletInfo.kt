/*
 * Holds one outlet's details as a single value. It nests lists of OutletAmenities, OutletSlot and
 * Promotion. Only advance_payment can be reassigned after construction.
 */
package com.telsanor.barbeque.model

/**
 * Only branch_gallery and branch_menu_image accept null. Every other field must be given non-null
 * when the object is built, and copy() makes an altered instance.
 */
data class OutletInfo(
    val address: String,
    val amenities: List<OutletAmenities>,
    val area: String,
    val branch_gallery: List<String>?,
    val branch_menu_image: List<String>?,
    val branch_image: String,
    val branch_name: String,
    val branch_phone: String,
    val cgst: Double,
    val city_code: String,
    val closed: String,
    val country: String,
    val dinner_capacity: Int,
    val dinner_time: String,
    val landmark: String,
    val latitude: Double,
    val longitude: Double,
    val lunch_capacity: Int,
    val lunch_time: String,
    val mobile_app: String,
    val name: String,
    val service_charge: Double,
    val sgst: Double,
    val slot_based: Int,
    val slots: List<OutletSlot>,
    val status: String,
    val store_code: String,
    val terms_condition: String,
    val promotion: List<Promotion>,
    var advance_payment: String,
    val only_delivery: String,
    val only_dining: String
)
