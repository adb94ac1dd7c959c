/*
 * Carries a loyalty points balance with its transaction list; Gson maps the constructor fields by
 * their snake_case names and the smiles fields by explicit keys.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

/**
 * Only the constructor values take part in equals, hashCode and copy.
 */
data class LoyaltyPointsModel(
    val available_points: Int,
    val loyalty_transactions: List<LoyaltyTransaction>,
    val membership: Int,
    val points_earned: Int,
    val points_spent: Int
) {
    // The smiles summary the loyalty screen shows (LoyaltyPointsFragment)
    @SerializedName("status")
    var status: String? = null
    @SerializedName("smiles_redeemed")
    var smilesRedeemed: Int? = null
    @SerializedName("smiles_expired")
    var smilesExpired: Int? = null
    @SerializedName("smiles_sold")
    var smilesSold: Int? = null
    @SerializedName("smiles_availed")
    var smilesAvailed: Int? = null
    @SerializedName("smile_rate")
    var smileRate: Double? = null
}
