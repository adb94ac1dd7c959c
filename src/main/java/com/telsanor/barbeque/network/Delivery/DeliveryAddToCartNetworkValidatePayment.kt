/*
 * Makes one suspending payment-validation call on the delivery cart API and puts its Retrofit
 * response into a reference cell for the caller to read afterwards.
 */
package com.telsanor.barbeque.network.Delivery

import com.telsanor.barbeque.model.DeliveryValidatePaymentRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryCartAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

class DeliveryAddToCartNetworkValidatePayment(val deliveryVoucherUpdateResponse: Ref.ObjectRef<Response<*>?>, val api: DeliveryCartAPI?, val requestBody: DeliveryValidatePaymentRequestBody) {
    suspend operator fun invoke() {
        // The result replaces element outright, so a null api sets it to null.
        deliveryVoucherUpdateResponse.element = api?.validatePayment(requestBody)
    }
}
