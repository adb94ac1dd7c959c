/*
 * Loads a promotion by id, making the network call on the IO dispatcher. Returns the response
 * body, or null when no client exists or the request fails. Failures also go to the view model's
 * networkError.
 */
package app.network

import network.ApiClients
import com.telsanor.barbeque.model.PromotionDetails
import com.telsanor.barbeque.sharedcode.Interfaces.PromotionDetailAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import app.viewmodel.PromotionViewModel

object PromotionDetailsLoader {
    suspend fun fetchPromotionDetails(promoId: Int, callback: PromotionViewModel): PromotionDetails? {
        var details: PromotionDetails? = null
        // Null when no Retrofit instance is available, in which case the call is skipped.
        val api = ApiClients.getRetrofit()?.create(PromotionDetailAPI::class.java)
        try {
            val response: Response<PromotionDetails>? = withContext(Dispatchers.IO) {
                if (api != null) api.getPromotionData(promoId) else null
            }
            // body() is null for unsuccessful responses, so those also return null.
            if (response != null) details = response.body()
        } catch (e: Exception) {
            callback.networkError(e.message)
            e.printStackTrace()
        }
        return details
    }
}
