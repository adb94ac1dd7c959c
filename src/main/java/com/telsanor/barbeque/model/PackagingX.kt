/*
 * Wraps the question_set list of QuestionSetXXXX entries; the list is non-null.
 */
package com.telsanor.barbeque.model

data class PackagingX(
    val question_set: List<QuestionSetXXXX>
)
