/*
 * Gson fills one feedback question, with its type id and type name, from snake_case JSON keys.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
/**
 * Every field defaults to null, so absent keys stay null.
 */
data class FeedBackQuestionMaster(

	@SerializedName("feed_back_type_id")
	var feedBackTypeId: Int? = null,

	@SerializedName("feed_back_question_id")
	var feedBackQuestionId: Int? = null,

	@SerializedName("feed_back_question")
	var feedBackQuestion: String? = null,

	@SerializedName("feed_back_type")
	var feedBackType: String? = null
)
