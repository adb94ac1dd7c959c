/*
 * Describes a nearby branch with its city code and an integer weight; distance and coordinates
 * stay strings.
 */
package com.telsanor.barbeque.model

data class NearByX(
    val branch_id: String,
    val branch_name: String,
    val city: String,
    val city_code: String,
    val city_name: String,
    val distance: String,
    val latitude: String,
    val longitude: String,
    val weight: Int
)
