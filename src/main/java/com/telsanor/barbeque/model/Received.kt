/*
 * Immutable holder of five non-null string fields; unlike the payment models, it is not
 * parcelable.
 */
package com.telsanor.barbeque.model

data class Received(
    val add_info: String,
    val description: String,
    val rider_number: String,
    val time: String,
    val current_title: String,
)
