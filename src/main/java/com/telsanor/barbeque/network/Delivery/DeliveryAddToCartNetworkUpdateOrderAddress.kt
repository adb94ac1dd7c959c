/*
 * Makes one suspending update-order-address call on the delivery cart API; the caller reads the
 * response from the shared cell once invoke returns.
 */
package com.telsanor.barbeque.network.Delivery

import com.telsanor.barbeque.model.UpdateOrderAddressRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryCartAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

class DeliveryAddToCartNetworkUpdateOrderAddress(
    val deliveryHomeCatalogResponse: Ref.ObjectRef<Response<*>?>,
    val api: DeliveryCartAPI?,
    val requestBody: UpdateOrderAddressRequestBody,
) {
    suspend operator fun invoke() {
        // The result always overwrites element, so a null api clears any earlier response.
        deliveryHomeCatalogResponse.element = api?.updateOrderAddress(requestBody)
    }
}
