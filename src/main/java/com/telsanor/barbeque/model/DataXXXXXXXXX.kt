/*
 * Holds a distance and duration as text, plus a servicable flag.
 */
package com.telsanor.barbeque.model

data class DataXXXXXXXXX(
    val distance: String,
    val duration: String,
    val servicable: Boolean
)
