/*
 * Retrofit contract for feedback, with suspend-style methods that each take a Kotlin Continuation
 * as the last argument and return a Response. A screen can load the question list with
 * getFeedbackQuestions and then send its answers through the multipart submitFeedback.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;

import com.telsanor.barbeque.model.FeedBackSubmitResponse;
import com.telsanor.barbeque.model.FeedbackQuestonsResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface FeedBackRAtingAPI {

    @Multipart
    @PUT("feedback-mobile")
    Object submitFeedback(
            @Part("user_name") RequestBody user_name, @Part("user_email") RequestBody user_email,
            @Part("user_phone")RequestBody user_phone, @Part("feedback_type_id")RequestBody feedback_type_id,
            @Part("feedback_question_id")RequestBody feedback_question_id, @Part("city")RequestBody city,
            @Part("outlet")RequestBody outlet, @Part("branch_id")RequestBody branch_id,
            @Part("order_id")RequestBody order_id, @Part("rating")RequestBody rating,
            @Part("feedback_message")RequestBody feedback_message, @Part("user_auth_key")RequestBody user_auth_key,
            @Part("source")RequestBody source, @Part List<MultipartBody.Part> feedback_images,
            Continuation<Response<FeedBackSubmitResponse>> continuation);

    /**
     * Takes no parameters, so every call sends the same request.
     */
    @GET("feedback-question")
    Object getFeedbackQuestions(
            Continuation<? super Response<FeedbackQuestonsResponse>> continuation
    );

}
