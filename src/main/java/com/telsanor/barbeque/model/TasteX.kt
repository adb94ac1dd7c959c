/*
 * Wraps one list of QuestionSetXXXXX entries in a field named question_set.
 */
package com.telsanor.barbeque.model

data class TasteX(
    val question_set: List<QuestionSetXXXXX>
)
