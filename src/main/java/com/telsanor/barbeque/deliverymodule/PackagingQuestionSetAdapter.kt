/*
 * Keeps the RatingFeedbackDetailViewModel it is given and declares a nested holder class with no
 * members.
 */
package com.telsanor.barbeque.deliverymodule

import com.telsanor.barbeque.deliverymodule.home.RatingFeedbackDetailViewModel

class PackagingQuestionSetAdapter(val viewModel: RatingFeedbackDetailViewModel) {

    class PackagingQuestionSetHolder
}
