/*
 * Two suspend calls to the authenticated Retrofit client. Each builds the saved-card API
 * interface, runs one request on the IO dispatcher and returns the parsed body, or null when the
 * client is missing or a call throws.
 */
package app.network

import com.telsanor.barbeque.model.GetTokensRequestBody
import android.util.Log
import com.telsanor.barbeque.model.CreateCustomerRequestBody
import com.telsanor.barbeque.model.CreateCustomerResponseModel
import com.telsanor.barbeque.model.SavedCardTokenResponse
import com.telsanor.barbeque.sharedcode.Interfaces.SavedCardApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients

object CustomerCardService {
    suspend fun createCustomer(body: CreateCustomerRequestBody): CreateCustomerResponseModel? {
        // A null client leaves api null, so the request inside withContext is skipped and res is
        // null.
        val api: SavedCardApiInterface? = ApiClients.getAuthRetrofit()
            ?.create(SavedCardApiInterface::class.java)
        return try {
            val res = withContext(Dispatchers.IO) {
                api?.createCustomer(body)
            }
            if (res?.isSuccessful == true) {
                res.body()
            } else {
                Log.e("CustomPaymentActivity", "responseCode: ${res?.code()}")
                // Retrofit's body() is null for non-2xx codes, so this branch returns null after
                // logging.
                res?.body()
            }
        } catch (e: Exception) {
            Log.e("CustomPaymentActivity", "createCustomerOnException: ${e.message}")
            e.stackTrace
            null
        }
    }

    suspend fun fetchSavedCardToken(token: String): SavedCardTokenResponse? {
        val api: SavedCardApiInterface? = ApiClients.getAuthRetrofit()
            ?.create(SavedCardApiInterface::class.java)
        return try {
            val res = withContext(Dispatchers.IO) {
                api?.getSavedCardToken(GetTokensRequestBody(token))
            }
            // There is no success check here; error codes give a null body.
            res?.body()
        } catch (e: Exception) {
            e.stackTrace
            null
        }
    }
}
