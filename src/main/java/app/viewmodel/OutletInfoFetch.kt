package app.viewmodel

import app.network.OutletInfoNetwork
import app.session.AppSession
import com.telsanor.barbeque.model.LandingPromotionVoucherRequestBody
import text.CoroutineLauncher

class OutletInfoFetch(private val viewModel: OutletViewModel) {
    suspend operator fun invoke() {
        val outletInfo = OutletInfoNetwork.getOutletInfoData(viewModel, false, "")

        // On failure, outletInfo is cleared, and no vouchers are requested.
        if (outletInfo != null) {
            viewModel.outletInfo.value = outletInfo
            viewModel.amenities.value = outletInfo.amenities
            viewModel.latitude = outletInfo.latitude
            viewModel.longitude = outletInfo.longitude
            val branchId = AppSession.currentBranch?.branch_id
            val branch = AppSession.selectedBranch

            // A selected branch requires currentBranch and both coordinates to be set, or !!
            // throws; without one, empty strings are sent.
            val requestBody = branch?.let {
                LandingPromotionVoucherRequestBody(
                    branch_id = branchId!!,
                    latitude = branch.latitude!!,
                    longitude = branch.longitude!!,
                )
            } ?: LandingPromotionVoucherRequestBody("", "", "")

            // Launched separately and not awaited, so this invoke can return before the voucher
            // fetch does.
            CoroutineLauncher.launch(
                scope = viewModel.viewModelScope,
                coroutine = GetPromotionsVouchersCoroutine(viewModel, requestBody),
            )
        } else
            viewModel.outletInfo.value = null
    }
}
