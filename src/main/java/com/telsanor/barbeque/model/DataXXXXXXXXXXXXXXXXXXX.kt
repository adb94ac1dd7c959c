/*
 * Immutable record of a city's code, name, weight and list of branches.
 */
package com.telsanor.barbeque.model

data class DataXXXXXXXXXXXXXXXXXXX(
    val branches: List<BrancheXX>,
    val city_code: String,
    val city_name: String,
    val weight: Int
)
