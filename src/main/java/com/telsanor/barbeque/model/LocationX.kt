/*
 * Coordinate pair like Location, but its second field is named lon.
 */
package com.telsanor.barbeque.model

data class LocationX(
    val lat: Double,
    val lon: Double
)
