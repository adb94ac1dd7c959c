/*
 * Declares exactly the same fields and types as QuestionSetX, as a separate type.
 */
package com.telsanor.barbeque.model

data class QuestionSetXX(
    val items: Boolean,
    val parent_question_id: Int,
    val question_type: String,
    val questions: List<QuestionX>,
    val rating_set: List<RatingSet>
)
