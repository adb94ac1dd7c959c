/*
 * Groups mutable QuestionX entries and RatingSet choices under one parent question id and type
 * string.
 */
package com.telsanor.barbeque.model

data class QuestionSetXXXXX(
    val parent_question_id: Int,
    val question_type: String,
    val questions: List<QuestionX>,
    val rating_set: List<RatingSet>
)
