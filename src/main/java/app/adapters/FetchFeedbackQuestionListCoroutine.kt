package app.adapters

import app.network.FeedbackNetwork

suspend fun fetchFeedbackQuestionListCoroutine(viewModel: FeedbackViewModel) {

    // Must run where setting LiveData value is allowed.
    viewModel.questions.value = FeedbackNetwork.getFeedbackQuestions(viewModel) }
