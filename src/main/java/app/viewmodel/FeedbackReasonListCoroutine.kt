package app.viewmodel

import app.network.FeedbackNetwork2

/**
 * Keeps the previous reasons when the response is null.
 */
suspend fun FeedbackReasonListCoroutine(viewModel: FeedbackViewModel){
    val reasonResponse= FeedbackNetwork2.getFeedbackReasons(viewModel)
    if(reasonResponse !=null)
        viewModel.feedbackReasons.value =reasonResponse
}
