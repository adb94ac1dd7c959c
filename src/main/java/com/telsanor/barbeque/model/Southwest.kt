/*
 * Holds one latitude and longitude pair as two doubles.
 */
package com.telsanor.barbeque.model

data class Southwest(
    val lat: Double,
    val lng: Double
)
