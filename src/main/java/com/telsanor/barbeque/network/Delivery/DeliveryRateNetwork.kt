/*
 * Wraps two authorized Retrofit calls on DeliveryGetFeedbackAPI: getFeedback fetches feedback for
 * a request body, and saveFeedback posts a DeliveryGetFeedbackResponse back. Each method builds
 * the service from InjectorUtils.retrofitAutorizationInstance, runs the request on Dispatchers.IO
 * via withContext, and returns the response body. A missing service, a thrown exception or an
 * empty body all come back as null, so callers must treat null as failure.
 */
package com.telsanor.barbeque.network.Delivery

import androidx.lifecycle.MutableLiveData

import com.telsanor.barbeque.model.DeliveryGetFeedbackRequestBody
import com.telsanor.barbeque.model.DeliveryGetFeedbackResponse
import com.telsanor.barbeque.model.SaveFeedbackResponse
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryGetFeedbackAPI
import com.telsanor.barbeque.util.helpers.di.InjectorUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

object DeliveryRateNetwork {

    suspend fun getFeedback(deliveryGetFeedbackRequestBody : DeliveryGetFeedbackRequestBody): DeliveryGetFeedbackResponse? {
        // If retrofitAutorizationInstance is null the service is null, and the ?. chain below
        // yields a null response instead of throwing.
        val deliveryFeedbackRequest: DeliveryGetFeedbackAPI? = InjectorUtils.retrofitAutorizationInstance?.create(
            DeliveryGetFeedbackAPI::class.java)
        var deliveryGetFeedbackResponse: MutableLiveData<DeliveryGetFeedbackResponse?>? = null
        var response: Response<DeliveryGetFeedbackResponse>? = null

        try {
            // Exceptions from the request, such as I/O failures, are caught here and reported as
            // null.
            response = withContext(Dispatchers.IO) { deliveryFeedbackRequest?.getFeedback(deliveryGetFeedbackRequestBody) }
        } catch (e: java.lang.Exception) {
            e.stackTrace
            return null
        }

        try {
            deliveryGetFeedbackResponse?.value = response?.body()
            // Retrofit's body() is null for non-2xx responses, so an error status also returns
            // null.
            return response?.body()
        } catch (e: java.lang.Exception) {
            e.stackTrace
            return null
        }
    }

    suspend fun saveFeedback(
        requestBody: DeliveryGetFeedbackResponse
    ): SaveFeedbackResponse? {

        val deliveryRateReviewRequestBody : DeliveryGetFeedbackAPI? = InjectorUtils.retrofitAutorizationInstance?.create(
            DeliveryGetFeedbackAPI::class.java)
        var liveDataOfSaveFeedbackResponse: MutableLiveData<SaveFeedbackResponse?>? = null
        var feedbackRequestBody: Response<SaveFeedbackResponse>? = null

        try {
            // As in getFeedback, a thrown request failure becomes a null result.
            feedbackRequestBody = withContext(Dispatchers.IO) { deliveryRateReviewRequestBody?.saveFeedback(requestBody) }
        } catch (e: java.lang.Exception) {
            e.stackTrace
            return null
        }

        try {
            liveDataOfSaveFeedbackResponse?.value = feedbackRequestBody?.body()
            return feedbackRequestBody?.body()
        } catch (e: java.lang.Exception) {
            e.stackTrace
            return null
        }
    }
}
