/*
 * Groups Question items and RatingSet entries under one parent_question_id and question_type.
 */
package com.telsanor.barbeque.model

data class QuestionSet(
    val items: Boolean,
    val parent_question_id: Int,
    val question_type: String,
    val questions: List<Question>,
    val rating_set: List<RatingSet>
)
