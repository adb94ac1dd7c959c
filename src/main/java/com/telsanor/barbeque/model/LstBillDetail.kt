/*
 * Holds one label and value pair, both strings, for a bill line.
 */
package com.telsanor.barbeque.model

data class LstBillDetail(
    val label: String,
    val value: String
)
