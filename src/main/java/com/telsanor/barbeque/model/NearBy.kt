/*
 * Describes one nearby branch, keeping its distance and coordinates as strings rather than
 * numbers.
 */
package com.telsanor.barbeque.model

data class NearBy(
    val branch_id: String,
    val brand_id: String,
    val branch_name: String,
    val distance: String,
    val latitude: String,
    val city_name: String,
    val longitude: String
)
