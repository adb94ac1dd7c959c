/*
 * Holds one question with a fixed answer, id and name, all read-only.
 */
package com.telsanor.barbeque.model

data class QuestionXXXX(
    val answer: String,
    val question_id: String,
    val question_name: String
)
