package com.telsanor.barbeque.model

/**
 * Pairs a rating text and an Int reatingImage value under an Int id.
 */
data class RatingItems(
    val ratingtext: String,
    val reatingImage: Int,
    val id: Int
)
