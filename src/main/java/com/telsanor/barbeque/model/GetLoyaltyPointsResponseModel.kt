/*
 * Gson reads the loyalty_points key, and this field stays null when that key is missing.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class GetLoyaltyPointsResponseModel(
    @SerializedName("loyalty_points")
    val loyaltyPoints: Int?
)
