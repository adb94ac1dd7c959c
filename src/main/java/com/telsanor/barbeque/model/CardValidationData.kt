/*
 * Mutable card-name length limits, where cvvLength defaults to 3 when omitted.
 */
package com.telsanor.barbeque.model

data class CardValidationData(var cardName: String, var cardNumberLength: Int, var cvvLength: Int = 3)
