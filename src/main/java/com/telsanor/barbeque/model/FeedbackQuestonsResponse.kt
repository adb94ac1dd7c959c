package com.telsanor.barbeque.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonName
/**
 * The question list defaults to an empty ArrayList, never null, so callers can iterate without a
 * null check.
 */
data class FeedbackQuestonsResponse(
    @JsonName("message")
    var message: String? = null,
    @JsonName("message_type")
    var messageType: String? = null,
    @JsonName("feedBackQuestionMaster")
    var feedBackQuestionMaster: ArrayList<FeedBackQuestionMaster> = arrayListOf()
)
