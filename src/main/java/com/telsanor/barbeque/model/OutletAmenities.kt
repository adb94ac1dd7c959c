/*
 * Holds one amenity's name, description and image, each a non-null String.
 */
package com.telsanor.barbeque.model

data class OutletAmenities(
    val description: String,
    val image: String,
    val name: String
)
