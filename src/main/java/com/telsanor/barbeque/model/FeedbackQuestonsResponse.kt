/*
 * Wraps a list of feedback questions with a message and its type. Because every parameter has a
 * default, a missing question key leaves an empty list.
 */
package com.telsanor.barbeque.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName
data class FeedbackQuestonsResponse(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("message_type")
    var messageType: String? = null,
    @SerializedName("feedBackQuestionMaster")
    var feedBackQuestionMaster: ArrayList<FeedBackQuestionMaster> = arrayListOf()
)
