/*
 * Loads outlet info and, when present, copies it, its amenities and its coordinates into the view
 * model, then starts a separate voucher fetch for the selected branch.
 */
package app.viewmodel

import app.network.OutletInfoNetwork
import app.session.AppSession
import com.telsanor.barbeque.model.LandingPromotionVoucherRequestBody
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class OutletInfoFetch(private val viewModel: OutletViewModel) {
    suspend operator fun invoke() {
        val outletInfo = OutletInfoNetwork.getOutletInfoData(viewModel, false, "")

        // A null response only clears outletInfo, so amenities and coordinates keep their earlier
        // values.
        if (outletInfo != null) {
            viewModel.outletInfo.value = outletInfo
            viewModel.outletAmenities.value = outletInfo.amenities
            viewModel.latitude = outletInfo.latitude
            viewModel.longitude = outletInfo.longitude
            val branchId = AppSession.INSTANCE.branch?.branch_id
            val branch = AppSession.INSTANCE.selectedBranch

            // With no selected branch the request is all empty strings. Otherwise a null
            // branch_id, latitude or longitude throws NullPointerException through !!.
            val requestBody = branch?.let {
                LandingPromotionVoucherRequestBody(
                    branch_id = branchId!!,
                    lat = branch.latitude!!,
                    log = branch.longitude!!,
                )
            } ?: LandingPromotionVoucherRequestBody("", "", "")

            val requestRef = Ref.ObjectRef<LandingPromotionVoucherRequestBody?>()
            requestRef.element = requestBody
            // This is launched in viewModelScope, so invoke returns without waiting for the
            // voucher fetch.
            viewModel.viewModelScope.launch { getPromotionsVouchers(viewModel, requestRef) }
        } else
            viewModel.outletInfo.value = null
    }
}
