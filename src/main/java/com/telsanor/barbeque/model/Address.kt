/*
 * Holds one customer address: text, flat number, landmark, coordinates kept as strings, phone,
 * pincode, a serviceability flag, tag and integer distance in meters.
 */
package com.telsanor.barbeque.model

data class Address(
    val address: String,
    val address_id: String,
    val customer_id: String,
    val flat_no: String,
    val landmark: String,
    val latitude: String,
    val longitude: String,
    val phone_no: String,
    val pincode: String,
    val servicable: Boolean,
    val tag_type: String,

    val tag_name: String,
    val distance_meters: Int
    )
