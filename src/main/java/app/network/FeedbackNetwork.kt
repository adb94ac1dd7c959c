/*
 * Supplies feedback data to the feedback view model through suspend functions. Questions come from
 * a fixed local list. Reasons and updates go through a FeedBackAPI service built on each call;
 * exceptions are passed to the view model's networkError and then turned into null.
 */
package app.network

import app.session.SessionManager
import app.viewmodel.FeedbackViewModel
import com.telsanor.barbeque.model.CommonFeedbackQuestion
import com.telsanor.barbeque.model.FeedbackReason
import com.telsanor.barbeque.model.FeedbackUpdateRequest
import com.telsanor.barbeque.model.FeedbackUpdateResponse
import com.telsanor.barbeque.sharedcode.Interfaces.FeedBackAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients

object FeedbackNetwork {

    /**
     * Builds five fixed questions on the IO dispatcher without any network call, and returns a
     * fresh list each time.
     */
    suspend fun getCommonFeedbackQuestion(): ArrayList<CommonFeedbackQuestion> {
        return withContext(Dispatchers.IO) {
            var feedbackQuestionsList: ArrayList<CommonFeedbackQuestion> = ArrayList()
            feedbackQuestionsList.add(CommonFeedbackQuestion("Lorem ipsum dolor sit amet, consectetur adipiscing elit"))
            feedbackQuestionsList.add(CommonFeedbackQuestion("sed do eiusmod tempor incididunt ut labore et dolore magna aliqua"))
            feedbackQuestionsList.add(CommonFeedbackQuestion("Lorem ipsum dolor sit amet, consectetur adipiscing elit"))
            feedbackQuestionsList.add(CommonFeedbackQuestion("sed do eiusmod tempor incididunt ut labore et dolore magna aliqua"))
            feedbackQuestionsList.add(CommonFeedbackQuestion("Lorem ipsum dolor sit amet, consectetur adipiscing elit"))

            feedbackQuestionsList
        }
    }

    suspend fun getFeedbackReasons(viewModel: FeedbackViewModel): List<FeedbackReason>? {
        // A new service is created on every call. If getRetrofit returns null, the safe calls make
        // the result null without any error being reported.
        val retrofit = ApiClients.getRetrofit()
        val cartService = retrofit?.create(FeedBackAPI::class.java)
        // Only the body is returned, so an unsuccessful HTTP response gives a null body without
        // calling networkError. Only exceptions thrown inside the try are reported.
        return try {
            withContext(Dispatchers.IO) {
                val map = HashMap<String, String>()
                // Headers go with each request as a map rather than being fixed on the client.
                map["Authorization"] = SessionManager.getAccessToken() ?: ""
                map["Content-Type"] = "application/json"
                map["Accept"] = "application/json"
                cartService?.getFeedbackReasons(map)
            }?.body()
        } catch (e: Exception) {
            // networkError receives the exception message, which may be null.
            viewModel.networkError(e.message)
            e.printStackTrace()
            null
        }
    }

    /**
     * Sent with the user's headers (updateFeedbackData). Returns null on a missing client or
     * on any exception, after reporting it to the view model.
     */
    suspend fun updateFeedback(
        feedbackUpdateRequest: FeedbackUpdateRequest,
        viewModel: FeedbackViewModel
    ): FeedbackUpdateResponse? {
        // Follows the same flow as getFeedbackReasons. The service may be null, and the request
        // itself is delegated to updateFeedbackData.
        val retrofit = ApiClients.getRetrofit()
        val cartService = retrofit?.create(FeedBackAPI::class.java)
        return try {
            withContext(Dispatchers.IO) {
                updateFeedbackData(cartService, feedbackUpdateRequest)
            }?.body()
        } catch (e: Exception) {
            viewModel.networkError(e.message)
            e.printStackTrace()
            null
        }
    }
}
