/*
 * Holds the title, description and image string for one temperature-check section.
 */
package com.telsanor.barbeque.model

data class SafetyAndHygieneTemperatureChecks(
    val description: String,
    val image: String,
    val title: String
)
