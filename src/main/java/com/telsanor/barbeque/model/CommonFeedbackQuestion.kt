/*
 * Carries the text of a single feedback question as one string.
 */
package com.telsanor.barbeque.model

data class CommonFeedbackQuestion(
    val quiz: String,
)
