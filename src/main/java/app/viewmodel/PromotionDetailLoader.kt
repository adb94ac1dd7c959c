/*
 * Fetches one promotion's details through PromotionDetailsLoader and publishes them, or null when
 * none come back, into the view model's promotionDetails LiveData.
 */
package app.viewmodel

import app.network.PromotionDetailsLoader
import com.telsanor.barbeque.model.PromotionDetails

class PromotionDetailLoader(private val promotionId: Int, private val viewModel: app.viewmodel.PromotionViewModel
) {
    suspend fun load() {
        val promotionDetails=PromotionDetailsLoader.fetchPromotionDetails(
            promotionId, viewModel)
        if(promotionDetails!=null)
            viewModel.promotionDetails.value=promotionDetails
        else viewModel.promotionDetails.value=null
    }
}
