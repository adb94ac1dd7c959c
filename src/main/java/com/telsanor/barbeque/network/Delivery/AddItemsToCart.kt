/*
 * Sends an add-to-cart request through the cart API and gives the response back by writing it into
 * the caller's holder instead of returning it.
 */
package com.telsanor.barbeque.network.Delivery

import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryCartAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun addItemsToCart(deliveryHomeCatalogResponse: Ref.ObjectRef<Response<*>?>,
                     api: DeliveryCartAPI?,
                     addToCartRequestBody: DeliveryAddCartRequestBody
) {

    // When api is null, the safe call yields null, which overwrites any earlier response in the
    // holder.
    deliveryHomeCatalogResponse.element = api?.addToCart(addToCartRequestBody)
}
