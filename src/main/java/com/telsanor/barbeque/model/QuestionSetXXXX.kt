/*
 * Groups QuestionXXXX entries and RatingSet choices under one parent question id and type string.
 */
package com.telsanor.barbeque.model

data class QuestionSetXXXX(
    val parent_question_id: Int,
    val question_type: String,
    val questions: List<QuestionXXXX>,
    val rating_set: List<RatingSet>
)
