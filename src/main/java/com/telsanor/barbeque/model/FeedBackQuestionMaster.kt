package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as JsonName
/**
 * Every field is nullable with a null default, so an entry missing any JSON key still builds
 * instead of failing.
 */
data class FeedBackQuestionMaster(

	@JsonName("feed_back_type_id")
	var feedBackTypeId: Int? = null,

	@JsonName("feed_back_question_id")
	var feedBackQuestionId: Int? = null,

	@JsonName("feed_back_question")
	var feedBackQuestion: String? = null,

	@JsonName("feed_back_type")
	var feedBackType: String? = null
)
