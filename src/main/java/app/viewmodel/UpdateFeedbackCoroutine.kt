/*
 * Sends a feedback update and always leaves a message in feedbackMessage: the server's message
 * when a response arrives, or the promotions server-error text when the call returns null. The
 * class wraps the same call for Java callers, holding the request and view model until it is
 * invoked.
 */
package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.network.FeedbackNetwork
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.FeedbackUpdateRequest

suspend fun UpdateFeedbackCoroutine(updateFeedback:FeedbackUpdateRequest,viewModel: FeedbackViewModel){
    val updateResponse = FeedbackNetwork.updateFeedback(updateFeedback,viewModel)

    if(updateResponse!= null){
        viewModel.feedbackMessage.value = updateResponse.message
    }
    else
        viewModel.feedbackMessage.value = MainApplication.getAppContext().getString(R.string.server_error_promotions)
}

/** The call above as a launch block, built by Java callers as new UpdateFeedbackCoroutine(..., null). */
class UpdateFeedbackCoroutine(
    private val updateFeedback: FeedbackUpdateRequest,
    private val viewModel: FeedbackViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and the block just awaits the suspend function.
     */
    override suspend fun invoke(scope: CoroutineScope) = UpdateFeedbackCoroutine(updateFeedback, viewModel)
}
