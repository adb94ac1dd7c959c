/*
 * Fetches feedback reasons and submits feedback updates through a FeedBackAPI created from the
 * injected Retrofit instance on every call, and supplies a fixed list of common questions. Both
 * network methods build the same three headers and make the request on Dispatchers.IO. They then
 * return the response body. Any exception is handed to ApiError with the caller's callback, and
 * the method returns null.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.model.CommonFeedbackQuestion
import com.telsanor.barbeque.model.FeedbackReason
import com.telsanor.barbeque.model.FeedbackUpdateRequest
import com.telsanor.barbeque.model.FeedbackUpdateResponse
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.FeedBackAPI
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.ApiError
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

object FeedbackNetwork {
    suspend fun getFeedbackReason(apiErrorCallback: ApiErrorCallback?): List<FeedbackReason>? {
        // If getRetrofitInstance returns null, feedbackApi is null and the request is never made.
        // The method then returns null without calling the callback.
        val feedbackApi =
            InjectorUtils.getRetrofitInstance()?.create(FeedBackAPI::class.java)
        // This is declared outside withContext so the IO block can assign it and the body can be
        // read after switching back.
        var response: Response<List<FeedbackReason>>? = null
        try {
            withContext(Dispatchers.IO) {
                val headerValue = HashMap<String, String>()
                // A missing token still sends an Authorization header, with an empty value.
                headerValue["Authorization"] = UserManager.getInstance().decryptAccessToken() ?: ""
                headerValue["Content-Type"] = "application/json"
                headerValue["Accept"] = "application/json"
                response = feedbackApi?.getFeedbackReasons(headerValue)
            }
            // Retrofit's body() is null for a non-2xx response, so an HTTP error also returns null
            // and skips the error callback.
            return response?.body()
        } catch (e: Exception) {
            // Exceptions thrown inside withContext, such as network failures, come out here.
            ApiError.onAPIErrorOccured(e, apiErrorCallback)
            e.printStackTrace()
        }
        return null
    }

    suspend fun updateFeedbackData(
        requestBody: FeedbackUpdateRequest?,
        apiErrorCallback: ApiErrorCallback?
    ): FeedbackUpdateResponse? {
        // This works like getFeedbackReason. A null requestBody is passed to the API unchanged.
        val feedbackApi =
            InjectorUtils.getRetrofitInstance()?.create(FeedBackAPI::class.java)
        var response: Response<FeedbackUpdateResponse>? = null
        try {
            withContext(Dispatchers.IO) {
                val headerValue = HashMap<String, String>()
                headerValue["Authorization"] = UserManager.getInstance().decryptAccessToken() ?: ""
                headerValue["Content-Type"] = "application/json"
                headerValue["Accept"] = "application/json"
                response = feedbackApi?.updateFeedbackData(headerValue, requestBody)
            }
            return response?.body()
        } catch (e: Exception) {
            ApiError.onAPIErrorOccured(e, apiErrorCallback)
            e.printStackTrace()
        }
        return null
    }

    suspend fun getCommonFeedbackQuestion(): ArrayList<CommonFeedbackQuestion>? {
        var commonFeedbackQuestionList: ArrayList<CommonFeedbackQuestion>? = null
        withContext(Dispatchers.IO) {
            // Fixed placeholder questions, not fetched from the API
            commonFeedbackQuestionList = arrayListOf(
                CommonFeedbackQuestion("Lorem ipsum dolor sit amet, consectetur adipiscing elit"),
                CommonFeedbackQuestion("sed do eiusmod tempor incididunt ut labore et dolore magna aliqua"),
                CommonFeedbackQuestion("Lorem ipsum dolor sit amet, consectetur adipiscing elit"),
                CommonFeedbackQuestion("sed do eiusmod tempor incididunt ut labore et dolore magna aliqua"),
                CommonFeedbackQuestion("Lorem ipsum dolor sit amet, consectetur adipiscing elit"),
            )
        }
        // The IO block always assigns the list before returning, so the result is never null here.
        return commonFeedbackQuestionList
    }

}
