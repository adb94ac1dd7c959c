package app.adapters

import app.network.FeedbackNetwork

suspend fun fetchRatingListCoroutine(viewModel: FeedbackViewModel) {
    // Skips the assignment if ratings is null.
    viewModel.ratings?.value = FeedbackNetwork.getRatingItems() }
