package com.telsanor.barbeque.model

/**
 * overall_rating_id and suggestion are mutable, so equals and hashCode can change after the object
 * is stored in a set or map.
 */
data class OrderFeedback(
    val delivery: Delivery,
    val order_id: Int,
    val overall_rating: List<OverallRating>,
    var overall_rating_id: String,
    val packaging: Packaging,
    var suggestion: String,
    val taste: Taste,
    /** The form as a tree: each question's children are its categories, whose children are questions. */
    val questions: List<FeedbackNode<FeedbackNode<Question>>>? = null,
)
