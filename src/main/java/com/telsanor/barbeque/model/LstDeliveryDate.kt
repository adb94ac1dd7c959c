/*
 * Holds a delivery date with its display label and available time strings.
 */
package com.telsanor.barbeque.model

data class LstDeliveryDate(
    val date: String,
    val date_label: String,
    val time: List<String>
)
