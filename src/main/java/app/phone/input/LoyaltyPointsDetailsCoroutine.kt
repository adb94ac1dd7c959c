package app.phone.input

import app.network.LoyaltyNetwork

/**
 * Publishes the loyalty points response into pointsData (the totals) and its transactions into
 * statusData, so observers of either see them once the call returns.
 */
suspend fun loadLoyaltyPointsDetails(viewModel: MyBenefitsViewModel) {
    val points = LoyaltyNetwork.getLoyaltyPoints(viewModel)
    viewModel.pointsData.postValue(points)
    viewModel.statusData.postValue(points?.loyalty_transactions ?: emptyList())
}
