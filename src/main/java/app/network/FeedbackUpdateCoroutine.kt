/*
 * Sends a feedback update through FeedBackAPI with an explicit header map: the session access
 * token as Authorization, and JSON as both content type and accepted type. The result is null when
 * api is null.
 */
package app.network

import com.telsanor.barbeque.model.FeedbackUpdateRequest
import com.telsanor.barbeque.model.FeedbackUpdateResponse
import com.telsanor.barbeque.sharedcode.Interfaces.FeedBackAPI
import app.session.SessionManager
import retrofit2.Response
import java.util.HashMap

suspend fun updateFeedbackData(
    api: FeedBackAPI?,
    feedbackUpdateRequest: FeedbackUpdateRequest
): Response<FeedbackUpdateResponse>? {
    val headers: HashMap<String, String> = HashMap()
    // With no stored token, the Authorization header is still sent, as an empty value.
    headers["Authorization"] = SessionManager.getAccessToken() ?: ""
    headers["Content-Type"] = "application/json"
    headers["Accept"] = "application/json"
    return api?.updateFeedbackData(headers, feedbackUpdateRequest)
}
