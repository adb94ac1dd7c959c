/*
 * Carries one feedback submission for Gson, each annotated property written under its snake_case
 * key; every field but source starts null, so callers set only what they have.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

/**
 * Unannotated source is written under the key source and defaults to android; equals and hashCode
 * compare imagesUrl by array reference.
 */
data class Feedbacksubmitbody(
    @SerializedName("user_name")
    var userName: String? = null,
    @SerializedName("user_email")
    var userEmail: String? = null,
    @SerializedName("user_phone")
    var userPhone: String? = null,
    @SerializedName("feedback_type_id")
    var feedbackTypeId: Int? = null,
    @SerializedName("feedback_question_id")
    var feedbackQuestionId: Int? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("outlet")
    var outlet: String? = null,
    @SerializedName("branch_id")
    var branchId: String? = null,
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("images_url")
    var imagesUrl: Array<Any>? = null,
    @SerializedName("rating")
    var rating: Int? = null,
    @SerializedName("feedback_message")
    var feedbackMessage: String? = null,
    @SerializedName("user_auth_key")
    var userAuthKey: Int? = null,
    var source: String = "android"
)
