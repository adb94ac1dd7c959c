/*
 * Groups five non-nullable strings, among them rider_number, time and current_title.
 */
package com.telsanor.barbeque.model

data class Dispatched(
    val add_info: String,
    val description: String,
    val rider_number: String,
    val time: String,
    val current_title: String
)
