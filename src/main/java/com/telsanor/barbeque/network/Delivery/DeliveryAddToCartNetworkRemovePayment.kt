/*
 * Makes one suspending remove-payment call on the delivery cart API and stores its Retrofit
 * response in a reference cell that the caller owns.
 */
package com.telsanor.barbeque.network.Delivery

import com.telsanor.barbeque.model.RemovePaymentRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryCartAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

class DeliveryAddToCartNetworkRemovePayment(val deliveryCartResponse: Ref.ObjectRef<Response<*>?>, val api: DeliveryCartAPI?, val requestBody: RemovePaymentRequestBody) {
    suspend operator fun invoke() {
        // A null api sends no request and sets element to null.
        deliveryCartResponse.element = api?.removePayment(requestBody)
    }
}
