/*
 * Holds a title and its list of text points.
 */
package com.telsanor.barbeque.model

data class SafetyAndHygieneSummary(
    val list_points: List<String>,
    val title: String
)
