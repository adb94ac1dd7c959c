/*
 * Names a branch by integer id, with the ids of its city and country.
 */
package com.telsanor.barbeque.model

data class BrancheX(
    val branch_id: Int,
    val branch_name: String,
    val city_id: Int,
    val country_id: Int
)
