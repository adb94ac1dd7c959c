package app.viewmodel

import app.network.LandingNetwork
import observers.UserSession

class UpdateLoyaltyPointCoroutine(private val viewModel: BookConfirmationViewModel) {
    suspend operator fun invoke() {
        // A failed fetch yields null, which skips the update and keeps the stored points.
        val result = LandingNetwork.getLoyaltyPoints(viewModel)?.loyaltyPoints ?: return
        UserSession.userProfile?.bbq_points = result
    }
}
