/*
 * Posts an address to the delivery add-address endpoint on the IO dispatcher and returns the
 * parsed body; an exception thrown during the call returns null, and an error response also yields
 * null because Retrofit gives no body then.
 */
package com.telsanor.barbeque.network.Delivery

import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.model.AddAddressRequestBody
import com.telsanor.barbeque.model.DeliveryGetAddressResponse
import com.telsanor.barbeque.sharedcode.Interfaces.AddAddressAPI
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

object AddAddressNetwork {
    suspend fun addAddress(addAddressRequestBody: AddAddressRequestBody):DeliveryGetAddressResponse? {
        // If the injector supplies no Retrofit instance, apiService is null, no request is sent
        // and the function returns null.
        val apiService = InjectorUtils.getRetrofitDeliveryAuthorizationInstance()?.create(AddAddressAPI::class.java)
        var response: Response<DeliveryGetAddressResponse>? = null
        var data: MutableLiveData<DeliveryGetAddressResponse?>? = null
        try {
            withContext(Dispatchers.IO) {
                response = apiService?.addAddress(addAddressRequestBody)
            }
        } catch (e: Exception) {
            e.stackTrace
            return null
        }

        return try {
            data?.value = response?.body()
            response?.body()
        } catch (e: Exception) {
            e.stackTrace
            null
        }
    }
}
