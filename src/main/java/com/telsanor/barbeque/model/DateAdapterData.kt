/*
 * Mutable pair of a date string and its display time slot text.
 */
package com.telsanor.barbeque.model

data class DateAdapterData(
    var date: String,
    var displayTimeSlot: String,
)
