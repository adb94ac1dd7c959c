/*
 * Holds one question with a mutable answer and three mutable flags defaulting to false; changing
 * them alters data-class equality and hash.
 */
package com.telsanor.barbeque.model

data class Question(
    var answer: String,
    val food_type: String,
    val max_rating: Int,
    val question_id: String,
    val question_name: String,
    var isChecked: Boolean = false,
    var isMissingChecked: Boolean = false,
    var isWrongChecked: Boolean = false,
)
