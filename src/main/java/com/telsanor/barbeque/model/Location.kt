/*
 * Immutable coordinate pair whose lat and lng are both Double values.
 */
package com.telsanor.barbeque.model

data class Location(
    val lat: Double,
    val lng: Double
)
