package com.telsanor.barbeque.model

/**
 * One node of the feedback form tree sent with an order's feedback: a question holds its
 * categories (taste, packaging, delivery) as children, and each category holds its questions.
 */
data class FeedbackNode<T>(
    val children: List<T>,
)
