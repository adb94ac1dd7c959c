/*
 * Holds one date string with a mutable checked flag that starts false.
 */
package com.telsanor.barbeque.model

data class TakeAwayDateModel(val date: String,var isChecked: Boolean=false)
