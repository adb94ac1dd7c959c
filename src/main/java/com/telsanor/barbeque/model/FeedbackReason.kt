package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
/**
 * isSelected has no SerializedName mapping and defaults to false, holding local selection state.
 */
data class FeedbackReason(
    @SerializedName("qid")
    var qid: Int?,
    @SerializedName("question")
    var reason: String?,
    var isSelected: Boolean = false
)
