/*
 * Loads rating items from the network into the feedback view model's ratings LiveData, and also
 * wraps that call as a launchable coroutine block.
 */
package app.adapters

import app.network.RatingNetwork
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun fetchRatingListCoroutine(viewModel: FeedbackViewModel) {
    // If ratings is null, the result is dropped.
    viewModel.ratings?.value = RatingNetwork.getRatingItems() }

/** fetchRatingListCoroutine as a launch block (FeedbackViewModel's start). */
class FetchRatingListCoroutine(
    private val viewModel: FeedbackViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchRatingListCoroutine(viewModel)
}
