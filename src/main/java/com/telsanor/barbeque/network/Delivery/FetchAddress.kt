/*
 * Calls the cart API's fetchAddress with the request body and leaves the response in the holder,
 * or null when api is null.
 */
package com.telsanor.barbeque.network.Delivery

import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryCartAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun fetchAddress(deliveryHomeCatalogResponse: Ref.ObjectRef<Response<*>?>,
             api: DeliveryCartAPI?,
             fetchAddressRequestBody: FetchAddressRequestBody
) {

    deliveryHomeCatalogResponse.element = api?.fetchAddress(fetchAddressRequestBody)
}
