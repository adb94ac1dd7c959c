/*
 * Fetches and saves delivery feedback through the authenticated Retrofit client. Each function
 * builds the DeliveryGetFeedbackAPI service, runs its call on Dispatchers.IO and returns the
 * response body. saveFeedback takes the same type that getFeedback returns.
 */
package delivery.network

import com.telsanor.barbeque.model.DeliveryGetFeedbackRequestBody
import com.telsanor.barbeque.model.DeliveryGetFeedbackResponse
import com.telsanor.barbeque.model.SaveFeedbackResponse
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryGetFeedbackAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients

object DeliveryRateNetwork {
    suspend fun getFeedback(feedbackRequestBody: DeliveryGetFeedbackRequestBody): DeliveryGetFeedbackResponse? {
        val retrofit = ApiClients.retrofit
        val authRetrofit =
            ApiClients.getAuthRetrofit()
        var deliveryGetFeedbackAPI = authRetrofit?.create(DeliveryGetFeedbackAPI::class.java)
        // Yields null if getAuthRetrofit returns null, if the body is absent, or if the call
        // throws, and callers cannot tell these cases apart.
        return try {
            val apiResponse = withContext(Dispatchers.IO) {
                deliveryGetFeedbackAPI?.getFeedback(feedbackRequestBody)
            }
            apiResponse?.body()
        } catch (e: Exception) {
            e.stackTrace
            null
        }
    }

    suspend fun saveFeedback(deliveryGetFeedbackResponse: DeliveryGetFeedbackResponse): SaveFeedbackResponse? {
        val retrofit = ApiClients.retrofit
        val authRetrofit =
            ApiClients.getAuthRetrofit()
        val deliveryGetFeedbackAPI = authRetrofit?.create(DeliveryGetFeedbackAPI::class.java)
        // The null rules match getFeedback: a missing client, an empty body or any thrown
        // exception all give null.
        return try {
            val apiResponse = withContext(Dispatchers.IO) {
                deliveryGetFeedbackAPI?.saveFeedback(deliveryGetFeedbackResponse)
            }
            apiResponse?.body()
        } catch (e: Exception) {
            e.stackTrace
            null
        }
    }
}
