/*
 * Fetches promotion vouchers and stores them in landingVoucherResult.
 */
package app.viewmodel

import app.network.LandingNetwork
import com.telsanor.barbeque.model.LandingPromotionVoucherRequestBody
import kotlin.jvm.internal.Ref

class GetPromotionsVouchersJob(var viewModel: CustomBottomSheetFragmentViewModel, var request: Ref.ObjectRef<LandingPromotionVoucherRequestBody>) {
    suspend fun run() {
        // Reads element at call time; a null landingVoucherResult skips the fetch.
        viewModel.landingVoucherResult?.setValue(LandingNetwork.getPromotionsVouchers(request.element))

    }
}
