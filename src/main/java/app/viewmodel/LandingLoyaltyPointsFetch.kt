/*
 * Fetches loyalty points into loyaltyPoints, and the network call still runs when that holder is
 * null.
 */
package app.viewmodel

import app.network.LandingNetwork

class LandingLoyaltyPointsFetch(private val viewModel: LandingViewModel) {
    suspend operator fun invoke() {
        viewModel.loyaltyPoints?.value = LandingNetwork.getLoyaltyPoints(viewModel)
    }
}
