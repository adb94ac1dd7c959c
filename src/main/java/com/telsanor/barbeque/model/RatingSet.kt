package com.telsanor.barbeque.model

/**
 * Pairs a rating description with its Int id; referenced by both question-set classes.
 */
data class RatingSet(
    val rating_desc: String,
    val rating_id: Int
)
