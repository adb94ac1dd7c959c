/*
 * Holds an about-us entry's title, icon path, description and a mutable expanded flag that starts
 * false.
 */
package com.telsanor.barbeque.model

data class AboutUs(
    val field_title: String,
    val icon_path: String,
    val field_description: String,
    var isExpanded: Boolean = false
)
