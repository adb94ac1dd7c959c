/*
 * Writes the typed suggestion and the star count onto the loaded feedback response, saves it
 * through DeliveryRateNetwork, and posts the result to saveResultLiveData.
 */
package delivery.home

import delivery.network.DeliveryRateNetwork

suspend fun submitFeedbackCoroutine(
    viewModel: FeedbackViewModel,
    input: String,
) {
    viewModel.feedbackResponse?.data?.suggestion = input
    viewModel.feedbackResponse?.data?.overall_rating_id = viewModel.currentStep.toString()

    viewModel.saveResultLiveData.postValue(
        DeliveryRateNetwork.saveFeedback(viewModel.feedbackResponse),
    )
}
