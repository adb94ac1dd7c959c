/*
 * Describes an outlet: name may be null, but description and amenities may not.
 */
package com.telsanor.barbeque.model

data class Outlet(
    val name: String?,
    val description: String,
    val amenities : List<Ameneties>,
)
