/*
 * Groups eleven non-null string fields describing an address, with latitude and longitude kept as
 * strings rather than numbers.
 */
package com.telsanor.barbeque.model

data class AddAddressRequestBody (
    val address: String,
    val address_id: String,
    val customer_id: String,
    val flat_no: String,
    val landmark: String,
    val latitude: String,
    val longitude: String,
    val phone_no: String,
    val tag_type: String,
    val tag_name: String,
    val pincode: String


)
