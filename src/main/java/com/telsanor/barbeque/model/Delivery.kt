/*
 * Wraps a single non-null list of QuestionSet entries and nothing else.
 */
package com.telsanor.barbeque.model

data class Delivery(
    val question_set: List<QuestionSet>
)
