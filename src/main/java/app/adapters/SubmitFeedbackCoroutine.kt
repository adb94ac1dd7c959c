/*
 * Submits feedback and its multipart question parts through the network layer, stores the answer
 * in the view model's submit LiveData, then logs the body. A class wraps the call as a coroutine
 * launch block.
 */
package app.adapters

import android.util.Log
import app.network.RatingNetwork
import okhttp3.MultipartBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.telsanor.barbeque.model.Feedbacksubmitbody

suspend fun submitFeedbackCoroutine(
    viewModel: FeedbackViewModel,
    feedbackBody: Feedbacksubmitbody,
    questions: List<MultipartBody.Part>
) {

    viewModel.submitResponse.value = RatingNetwork.submitFeedback(feedbackBody, questions)
    Log.d("submitfeedback", feedbackBody.toString())
}

/** submitFeedbackCoroutine as a launch block (the feedback screen's submit). */
class SubmitFeedbackCoroutine(
    private val viewModel: FeedbackViewModel,
    private val feedbackBody: Feedbacksubmitbody,
    private val questions: List<MultipartBody.Part>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored, and the block only forwards its stored arguments.
     */
    override suspend fun invoke(scope: CoroutineScope) = submitFeedbackCoroutine(viewModel, feedbackBody, questions)
}
