/*
 * Wraps a single list of QuestionSetXXX entries under the question_set property.
 */
package com.telsanor.barbeque.model

data class DeliveryX(
    val question_set: List<QuestionSetXXX>
)
