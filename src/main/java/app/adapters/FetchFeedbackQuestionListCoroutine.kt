package app.adapters

import app.network.RatingNetwork
import com.telsanor.barbeque.model.FeedBackQuestionMaster
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun fetchFeedbackQuestionListCoroutine(viewModel: FeedbackViewModel) {
    // Must run where setting LiveData value is allowed. No answer (an exception or a non-2xx
    // status, which RatingNetwork turns into null) is a failure without a code.
    val response = RatingNetwork.getFeedbackQuestions(viewModel)
    viewModel.questions.value = if (response != null) {
        NetworkResult.Success<List<FeedBackQuestionMaster>>(response.feedBackQuestionMaster)
    } else {
        NetworkResult.Failure<List<FeedBackQuestionMaster>>(FeedbackFragment.defaultCode)
    }
}

/** fetchFeedbackQuestionListCoroutine as a launch block (FeedbackViewModel's start). */
class FetchFeedbackQuestionListCoroutine(
    private val viewModel: FeedbackViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchFeedbackQuestionListCoroutine(viewModel)
}
