/*
 * Holds a banner's title, subtitle, description text and image string.
 */
package com.telsanor.barbeque.model

data class SafetyAndHygieneBanner(
    val description: String,
    val image: String,
    val sub_title: String,
    val title: String
)
