/*
 * Pairs a status label and value with a flag marking the current status.
 */
package com.telsanor.barbeque.model

data class LstOrdersStatu(
    val current_status: Boolean,
    val label: String,
    val value: String
)
