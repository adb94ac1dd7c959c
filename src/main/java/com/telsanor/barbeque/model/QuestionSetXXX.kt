/*
 * Same as QuestionSetX without the items Boolean; holds QuestionX questions and ratings.
 */
package com.telsanor.barbeque.model

data class QuestionSetXXX(
    val parent_question_id: Int,
    val question_type: String,
    val questions: List<QuestionX>,
    val rating_set: List<RatingSet>
)
