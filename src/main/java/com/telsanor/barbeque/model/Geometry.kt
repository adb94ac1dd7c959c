/*
 * Groups a location, a location type string and a viewport, none of which may be null.
 */
package com.telsanor.barbeque.model

data class Geometry(
    val location: Location,
    val location_type: String,
    val viewport: Viewport
)
