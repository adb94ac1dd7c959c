package app.viewmodel

import app.network.LandingNetwork
import com.telsanor.barbeque.viewmodel.BookingHistoryViewModel
import observers.UserSession

class BookingLoyaltyPointUpdate(private val viewModel: BookingHistoryViewModel) {
    suspend operator fun invoke() {
        // A null response skips the update, keeping the cached bbq_points.
        LandingNetwork.getLoyaltyPoints(viewModel)?.loyaltyPoints?.also {
            UserSession.cachedProfile?.bbq_points = it
        }
    }
}
