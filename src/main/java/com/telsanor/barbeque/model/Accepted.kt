/*
 * Holds five read-only strings: extra info, description, rider number, time and current title.
 */
package com.telsanor.barbeque.model

data class Accepted(
    val add_info: String,
    val description: String,
    val rider_number: String,
    val time: String,
    val current_title: String
)
