/*
 * Fetches loyalty points for the view model and stores them in loyaltyPoints.
 */
package app.viewmodel

import app.network.LoyaltyNetwork

class GetLoyaltyPointsDetailsJob(var viewModel: LoyaltyViewModel) {
    suspend fun run() {
        viewModel.loyaltyPoints.setValue(LoyaltyNetwork.getLoyaltyPoints(viewModel))
    }
}
