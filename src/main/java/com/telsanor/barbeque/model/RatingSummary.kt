package com.telsanor.barbeque.model

/**
 * Every field is read-only and non-nullable, so each rating part is required.
 */
data class RatingSummary(
    val delivery: DeliveryX,
    val overall_rating: List<OverallRatingX>,
    val packaging: PackagingX,
    val taste: TasteX
)
