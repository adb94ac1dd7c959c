/*
 * Reads only the message key from the update reply.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
data class FeedbackUpdateResponse(
    @SerializedName("message")
    var message: String
)
