package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.network.FeedbackNetwork

/**
 * Keeps the previous reasons when the response is null.
 */
suspend fun FeedbackReasonListCoroutine(viewModel: FeedbackViewModel){
    val reasonResponse= FeedbackNetwork.getFeedbackReasons(viewModel)
    if(reasonResponse !=null)
        viewModel.feedbackReasons.value =reasonResponse
}

/** The call above as a launch block, built by Java callers as new FeedbackReasonListCoroutine(..., null). */
class FeedbackReasonListCoroutine(
    private val viewModel: FeedbackViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FeedbackReasonListCoroutine(viewModel)
}
