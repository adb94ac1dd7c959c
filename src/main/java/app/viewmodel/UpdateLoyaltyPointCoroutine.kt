package app.viewmodel

import app.network.LandingNetwork
import observers.UserSession

class UpdateLoyaltyPointCoroutine(private val viewModel: BookingViewModel2) {
    suspend operator fun invoke() {
        // A failed fetch yields null, which then overwrites the stored points.
        val result = LandingNetwork.getLoyaltyPoints(viewModel)?.loyaltyPoints
        UserSession.userProfile?.bbq_points = result
    }
}
