/*
 * Same shape as QuestionSet, but its questions list holds QuestionX instead.
 */
package com.telsanor.barbeque.model

data class QuestionSetX(
    val items: Boolean,
    val parent_question_id: Int,
    val question_type: String,
    val questions: List<QuestionX>,
    val rating_set: List<RatingSet>
)
