/*
 * Calls the cart API's clearCart with the request body and writes the response into the passed
 * holder, where the caller reads it afterwards.
 */
package com.telsanor.barbeque.network.Delivery

import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryCartAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun clearCart(deliveryHomeCatalogResponse: Ref.ObjectRef<Response<*>?>,
             api: DeliveryCartAPI?,
             addToCartRequestBody: DeliveryGetCartRequestBody
) {

    deliveryHomeCatalogResponse.element = api?.clearCart(addToCartRequestBody)
}
