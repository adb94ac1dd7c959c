package com.telsanor.barbeque.model

import json.JsonName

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
