/*
 * Only brands may be null here, while near_by is declared non-null.
 */
package com.telsanor.barbeque.model

data class LocationDataWithBrands(
    val brands: List<Brand>?,
    val near_by: List<NearBy>
)
