package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as JsonName
/**
 * All three fields are nullable with no defaults, so each must be passed explicitly.
 */
data class FeedbackUpdateRequest(
    @JsonName("rating")
    var rating: Int?,

    @JsonName("qid")
    var qid: Int?,

    @JsonName("booking_id")
    var bookingId: String?
)
