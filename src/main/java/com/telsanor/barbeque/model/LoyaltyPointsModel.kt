package com.telsanor.barbeque.model

/**
 * Nothing here checks that available_points equals points_earned minus points_spent.
 */
data class LoyaltyPointsModel(
    val available_points: Int,
    val loyalty_transactions: List<LoyaltyTransaction>,
    val membership: Int,
    val points_earned: Int,
    val points_spent: Int
)
