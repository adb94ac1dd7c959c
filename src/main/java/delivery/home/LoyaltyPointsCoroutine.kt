package delivery.home

import app.network.LandingNetwork

/**
 * Loads the loyalty points into [DeliveryHomeViewModel.loyaltyPoints] when that live data is set.
 */
internal suspend fun DeliveryHomeViewModel.loyaltyPointsCoroutine() {
    // A null loyaltyPoints skips the network call entirely, and setting value requires the main
    // thread.
    loyaltyPoints?.value = LandingNetwork.getLoyaltyPoints(this)
}
