/*
 * Request body that sends one rating for a question id on a booking, under snake_case keys.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
data class FeedbackUpdateRequest(
    @SerializedName("rating")
    var rating: Int?,

    @SerializedName("qid")
    var qid: Int?,

    @SerializedName("booking_id")
    var bookingId: String?
)
