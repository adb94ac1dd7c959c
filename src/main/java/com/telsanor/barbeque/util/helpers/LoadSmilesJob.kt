package com.telsanor.barbeque.util.helpers

import app.network.LoyaltyNetwork

/**
 * Load remote Smiles redeemable data and update the layout state.
 *
 * @param amount amount used to calculate redeemable Smiles.
 */
suspend fun SmilesApplyLayout.loadSmiles(amount: Double) {
    redeemPoints = LoyaltyNetwork.getUserRedeemablePoints(amount, "INR", this)

    // A positive balance makes Smiles removable and zero disables it. A null response keeps the
    // state but still reloads.
    redeemPoints?.let {
        state = if (it.available_points > 0) {
            SmilesApplyLayout.SmilesState.REMOVED_SMILES
        } else {
            SmilesApplyLayout.SmilesState.DISABLED
        }
    }

    refresh()
}
