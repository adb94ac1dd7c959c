/*
 * Both lists are nullable, so callers must check each before use.
 */
package com.telsanor.barbeque.model

data class LocationDataResponse(
    val data: List<Data>?,
    val near_by: List<NearBy>?
)
