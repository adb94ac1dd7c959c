/*
 * Serves as a coroutine body: invoking it with a scope ignores that scope and calls load. load
 * fetches the info for the given outlet id. When info is returned, it fills placeSuggestions with
 * the menu images and selectedLocations with the gallery, using empty lists for missing ones. It
 * then starts a separate coroutine in the view model's scope to fetch promotions. A null result
 * changes nothing and sends no promotion request.
 */
package app.adapters

import androidx.lifecycle.viewModelScope
import app.network.LandingNetwork
import app.network.OutletInfoNetwork
import com.telsanor.barbeque.model.LandingPromotionVoucherRequestBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Loads an outlet's menu images, gallery and promotions into the catering form (its launch block). */
class OutletGalleryLoader(
    private val viewModel: CateringViewModel,
    private val outletId: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Accepts a continuation and discards it, building the same loader as the primary constructor.
     */
    constructor(viewModel: CateringViewModel, outletId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, outletId)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val outletInfo = OutletInfoNetwork.getOutletInfoData(viewModel, isCurrentSelection = false, branchId = outletId)
        if (outletInfo != null) {
            viewModel.placeSuggestions.value = outletInfo.branch_menu_image ?: emptyList()
            viewModel.selectedLocations.value = outletInfo.branch_gallery ?: emptyList()

            // The request carries only the outlet id; its other two fields are sent as empty
            // strings.
            val promotionRequest = LandingPromotionVoucherRequestBody(
                outletId,
                "",
                "",
            )
            // The promotions call runs in its own launched coroutine, so load returns without
            // waiting for it. A null response sets promotions to null.
            viewModel.viewModelScope.launch {
                val response = LandingNetwork.getPromotionsVouchers(promotionRequest)
                viewModel.promotions.value = response?.promotions
            }
        }
    }
}
