/*
 * Calls the cart API's checkDistance with the given request body and stores the response in the
 * caller's holder, or null when no api is given.
 */
package com.telsanor.barbeque.network.Delivery

import com.telsanor.barbeque.model.DeliveryCheckDistanceRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryCartAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun checkDistance(checkDistanceResponse: Ref.ObjectRef<Response<*>?>,
             api: DeliveryCartAPI?,
             fetchAddressRequestBody: DeliveryCheckDistanceRequestBody

) {

    checkDistanceResponse.element = api?.checkDistance(fetchAddressRequestBody)
}
