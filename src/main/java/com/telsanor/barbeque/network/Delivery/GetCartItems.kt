/*
 * Loads the cart through the API's getCart call and writes the response into the holder, replacing
 * whatever the holder held before.
 */
package com.telsanor.barbeque.network.Delivery

import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryCartAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun getCartItems(deliveryCartResponse: Ref.ObjectRef<Response<*>?>,
                      api: DeliveryCartAPI?,
                      getCartRequestBody: DeliveryGetCartRequestBody
) {

    deliveryCartResponse.element = api?.getCart(getCartRequestBody)
}
