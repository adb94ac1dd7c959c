package delivery.home

import app.network.DeliveryHomeNetwork

/**
 * Loads the delivery promotions into [DeliveryHomeViewModel.promotionResult] when that live data is set.
 */
internal suspend fun DeliveryHomeViewModel.promotionsVouchersCoroutine() {
    // The request is skipped when promotionResult is null, and promotionRequest is read when this
    // runs.
    promotionResult?.value =
        DeliveryHomeNetwork.getDeliveryPromotions(
            promotionRequest
        )
}
