/*
 * Wraps one list of QuestionSetXX entries in a field named question_set.
 */
package com.telsanor.barbeque.model

data class Taste(
    val question_set: List<QuestionSetXX>
)
