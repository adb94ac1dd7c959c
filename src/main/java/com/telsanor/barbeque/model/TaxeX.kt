/*
 * Pairs a tax name with its percentage, which is kept as a string rather than a number.
 */
package com.telsanor.barbeque.model

data class TaxeX(
    val tax: String,
    val tax_percentage: String
)
