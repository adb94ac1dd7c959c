/*
 * Names a branch with a non-null string id, name and coordinates.
 */
package com.telsanor.barbeque.model

data class BrancheXX(
    val branch_id: String,
    val branch_name: String,
    val latitude: String,
    val longitude: String
)
