/*
 * Holds one take-away time string plus a mutable checked flag that starts false.
 */
package com.telsanor.barbeque.model

data class TakeAwayTimeModel(
    val time:String,
    var isChecked:Boolean=false
)
