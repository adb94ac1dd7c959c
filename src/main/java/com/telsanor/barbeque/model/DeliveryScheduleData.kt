/*
 * Mutable holder for a selected day and time, with every field starting as an empty string.
 */
package com.telsanor.barbeque.model

data class DeliveryScheduleData(
    var selectedTime: String = "",
    var selectedTimeDisplay: String = "",
    var selectedDay: String = ""
)
