package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as JsonName
/**
 * isSelected has no JsonName mapping and defaults to false, holding local selection state.
 */
data class FeedbackReason(
    @JsonName("qid")
    var qid: Int?,
    @JsonName("question")
    var reason: String?,
    var isSelected: Boolean = false
)
