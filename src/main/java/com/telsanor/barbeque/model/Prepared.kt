/*
 * Groups six non-null strings, including rider_number, time and current_title.
 */
package com.telsanor.barbeque.model

data class Prepared(
    val add_info: String,
    val description: String,
    val rider_number: String,
    val time: String,
    val current_title: String,
    val vaccination_link: String
)
