package app.adapters

import app.network.RatingNetwork
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun fetchFeedbackQuestionListCoroutine(viewModel: FeedbackViewModel) {
    // Must run where setting LiveData value is allowed.
    viewModel.questions.value = RatingNetwork.getFeedbackQuestions(viewModel)
}

/** fetchFeedbackQuestionListCoroutine as a launch block (FeedbackViewModel's start). */
class FetchFeedbackQuestionListCoroutine(
    private val viewModel: FeedbackViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchFeedbackQuestionListCoroutine(viewModel)
}
