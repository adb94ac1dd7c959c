/*
 * Holds one payment line as a label and value pair, both text.
 */
package com.telsanor.barbeque.model

data class LstPayment(
    val label: String,
    val value: String
)
