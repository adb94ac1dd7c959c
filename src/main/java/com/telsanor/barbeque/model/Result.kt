/*
 * Holds one address result: components, formatted text, geometry, place id, plus code and type
 * tags.
 */
package com.telsanor.barbeque.model

data class Result(
    val address_components: List<AddressComponent>,
    val formatted_address: String,
    val geometry: Geometry,
    val place_id: String,
    val plus_code: PlusCode,
    val types: List<String>
)
