/*
 * City entry listing its branches, with the city code, the city name and an integer weight.
 */
package com.telsanor.barbeque.model

data class Data(
    val branches: List<Branche>,
    val city_code: String,
    val city_name: String,
    val weight: Int
)
