/*
 * Sends an address-deletion request through the cart API, and the caller reads the response from
 * the holder once this suspend function returns.
 */
package com.telsanor.barbeque.network.Delivery

import com.telsanor.barbeque.model.DeleteAddressRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryCartAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun deleteAddress(deliveryHomeCatalogResponse: Ref.ObjectRef<Response<*>?>,
             api: DeliveryCartAPI?,
             requestBody: DeleteAddressRequestBody
) {

    deliveryHomeCatalogResponse.element = api?.deleteAddress(requestBody)
}
