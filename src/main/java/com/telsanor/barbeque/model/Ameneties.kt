/*
 * Pairs an integer amenity type with whether it is enabled.
 */
package com.telsanor.barbeque.model

data class Ameneties(
    val type: Int,
    val isEnabled: Boolean
)
