/*
 * Fetches the feedback questions and stores the response in the box the caller passes, so it
 * outlives this call; request exceptions propagate.
 */
package app.network

import com.telsanor.barbeque.model.FeedbackQuestonsResponse
import com.telsanor.barbeque.sharedcode.Interfaces.FeedBackRAtingAPI
import retrofit2.Response
import kotlin.jvm.internal.Ref

private suspend fun fetchFeedbackQuestions(fetchedFeedbackQuestions: Ref.ObjectRef<Response<FeedbackQuestonsResponse>>, feedBackRAtingAPI: FeedBackRAtingAPI?) {
    fetchedFeedbackQuestions.element = feedBackRAtingAPI?.getFeedbackQuestions()
}
