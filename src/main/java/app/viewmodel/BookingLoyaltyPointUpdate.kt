package app.viewmodel

import app.network.LandingNetwork
import com.telsanor.barbeque.viewmodel.BookingHistoryViewModel
import observers.UserSession

class BookingLoyaltyPointUpdate(private val viewModel: BookingHistoryViewModel) {
    suspend operator fun invoke() {
        // A null response still runs also, overwriting the cached bbq_points with null.
        LandingNetwork.getLoyaltyPoints(viewModel)?.loyaltyPoints.also {
            UserSession.cachedProfile?.bbq_points = it
        }
    }
}
