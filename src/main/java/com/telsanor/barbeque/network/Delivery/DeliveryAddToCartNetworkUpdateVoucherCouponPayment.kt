/*
 * Makes one suspending voucher or coupon payment update on the delivery cart API and writes its
 * Retrofit response into the caller's reference cell.
 */
package com.telsanor.barbeque.network.Delivery

import com.telsanor.barbeque.model.DeliveryUpdateVoucherRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryCartAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

class DeliveryAddToCartNetworkUpdateVoucherCouponPayment(val deliveryVoucherUpdateResponse: Ref.ObjectRef<Response<*>?>, val api: DeliveryCartAPI?, val requestBody: DeliveryUpdateVoucherRequestBody) {
    suspend operator fun invoke() {
        // invoke runs only inside a coroutine; a null api leaves element null instead of throwing.
        deliveryVoucherUpdateResponse.element = api?.updateVoucherCouponPayment(requestBody)
    }
}
