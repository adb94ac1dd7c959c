/*
 * Holds five non-null text fields, including a rider number and time, all as strings.
 */
package com.telsanor.barbeque.model

data class Delivered(
    val add_info: String,
    val description: String,
    val rider_number: String,
    val time: String,
    val current_title: String
)
