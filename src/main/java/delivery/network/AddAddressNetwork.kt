/*
 * Sends a new delivery address through the delivery-authenticated Retrofit client, running the
 * call on Dispatchers.IO, and returns the parsed response body.
 */
package delivery.network

import com.telsanor.barbeque.model.AddAddressRequestBody
import com.telsanor.barbeque.model.DeliveryGetAddressResponse
import com.telsanor.barbeque.sharedcode.Interfaces.AddAddressAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients

object AddAddressNetwork {
    suspend fun addAddress(addAddressRequestBody: AddAddressRequestBody): DeliveryGetAddressResponse? {
        val retrofit = ApiClients.retrofit
        val authRetrofit =
            ApiClients.getDeliveryAuthRetrofit()
        val apiService =  authRetrofit?.create(AddAddressAPI::class.java)
        try {
            val result = withContext(Dispatchers.IO) {
                apiService?.addAddress(addAddressRequestBody)
            }
            // Gives null when no client or service exists, when the response has no body, or when
            // the call throws.
            return result?.body()
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
    }
}
