/*
 * Wraps the question_set list of QuestionSetX entries; the list is non-null.
 */
package com.telsanor.barbeque.model

data class Packaging(
    val question_set: List<QuestionSetX>
)
