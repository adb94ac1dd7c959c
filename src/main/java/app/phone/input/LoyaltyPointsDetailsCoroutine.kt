/*
 * Fetches loyalty points over the network and posts the result to pointsResult.
 */
package app.phone.input

import app.network.LoyaltyNetwork

suspend fun loadLoyaltyPointsDetails(viewModel: MyBenefitsViewModel) {
    viewModel.pointsResult.postValue(
        LoyaltyNetwork.getLoyaltyPoints(viewModel)
    )
}
