/*
 * Fetches safety check details through the authenticated Retrofit client on the IO dispatcher and
 * returns only the response body.
 */
package app.network

import com.telsanor.barbeque.model.SafetyCheckModel
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.SafetyCheckAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients

object SafeCheckNetwork {

    suspend fun getSafeCheckDetails(): SafetyCheckModel? {
        val retrofit = ApiClients.getAuthRetrofit()
        val safetyCheckAPI = retrofit?.create(SafetyCheckAPI::class.java)
        // A thrown exception, a missing client and an unsuccessful response all end in null, so
        // callers cannot tell these cases apart.
        return try {
            withContext(Dispatchers.IO) {
                safetyCheckAPI?.getSafetyDetails()
            }?.body()
        } catch (exception: Exception) {
            exception.stackTrace
            null
        }
    }

}
