/*
 * Holds one question whose answer and three flags can change after creation; flags start false.
 */
package com.telsanor.barbeque.model

data class QuestionX(
    var answer: String,
    val food_type: String,
    val question_id: String,
    val question_name: String,
    var isChecked: Boolean = false,
    var isMissingChecked: Boolean = false,
    var isWrongChecked: Boolean = false
)
