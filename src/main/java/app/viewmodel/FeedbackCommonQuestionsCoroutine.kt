package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.network.FeedbackNetwork

/**
 * Replaces the feedback questions with the server's common set.
 */
suspend fun FeedbackCommonQuestionsCoroutine(viewModel: FeedbackViewModel){
    viewModel.feedbackQuestions.value = FeedbackNetwork.getCommonFeedbackQuestion()
}

/** The call above as a launch block, built by Java callers as new FeedbackCommonQuestionsCoroutine(..., null). */
class FeedbackCommonQuestionsCoroutine(
    private val viewModel: FeedbackViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FeedbackCommonQuestionsCoroutine(viewModel)
}
