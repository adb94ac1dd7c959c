/*
 * Immutable snapshot of available points, redeemable points and their amount in a currency.
 */
package com.telsanor.barbeque.model

data class UserRedeemPoints(
    val available_points: Int,
    val currency_code: String,
    val redeem_amount: Double,
    val redeemable_points: Int
)
