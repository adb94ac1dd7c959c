/*
 * Stores the promotions list from the fetched promotion vouchers in vm.promotions.
 */
package app.viewmodel

import com.telsanor.barbeque.model.LandingPromotionVoucherRequestBody
import app.network.LandingNetwork
import kotlin.jvm.internal.Ref

suspend fun getPromotionsVouchers(vm: OutletViewModel, requestBody: Ref.ObjectRef<LandingPromotionVoucherRequestBody?>) {
  // A null response stores null; a null element throws.
  vm.promotions?.setValue(LandingNetwork.getPromotionsVouchers(requestBody.element!!)?.promotions)
}
