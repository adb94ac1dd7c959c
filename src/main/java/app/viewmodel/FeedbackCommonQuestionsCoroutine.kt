package app.viewmodel

import app.network.FeedbackNetwork2

/**
 * Replaces the feedback questions with the server's common set.
 */
suspend fun FeedbackCommonQuestionsCoroutine(viewModel: FeedbackViewModel){
    viewModel.feedbackQuestions.value = FeedbackNetwork2.getCommonFeedbackQuestion()
}
