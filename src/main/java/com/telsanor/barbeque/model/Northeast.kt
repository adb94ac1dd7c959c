/*
 * Holds a latitude and longitude pair as doubles.
 */
package com.telsanor.barbeque.model

data class Northeast(
    val lat: Double,
    val lng: Double
)
