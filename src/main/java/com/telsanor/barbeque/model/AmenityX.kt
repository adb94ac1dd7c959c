/*
 * Holds an amenity's description, image and name as plain strings, without Parcelable support.
 */
package com.telsanor.barbeque.model

data class AmenityX(
    val description: String,
    val image: String,
    val name: String
)
