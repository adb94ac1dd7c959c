/*
 * Holds a titled section with a description, an image and bullet points.
 */
package com.telsanor.barbeque.model

data class SafetyAndHygieneEmergencyInfo(
    val description: String,
    val image: String,
    val list_points: List<String>,
    val title: String
)
