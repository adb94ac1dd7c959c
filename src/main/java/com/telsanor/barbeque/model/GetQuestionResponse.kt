/*
 * Maps a JSON reply holding a list of feedback questions plus a message and message type;
 * properties without SerializedName are matched to JSON keys by their own names.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class GetQuestionResponse(
    @field:SerializedName("feedBackQuestionMaster")
    val feedBackQuestionMaster : List<FeedBackQuestionMaster>,
    val message : String,
    val message_type : String
) {
    /**
     * One question, with its text and id, and its type given as both label and id.
     */
    data class FeedBackQuestionMaster(
        @field:SerializedName("feed_back_question")
        val feed_back_question : String,
        @field:SerializedName("feed_back_question_id")
        val feed_back_question_id : Int,
        @field:SerializedName("feed_back_type")
        val feed_back_type : String,
        @field:SerializedName("feed_back_type_id")
        val feed_back_type_id : Int
    )
}
