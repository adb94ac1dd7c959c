/*
 * Declares Retrofit coroutine calls that fetch feedback questions and submit feedback, each
 * carrying headers supplied by the caller.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import com.telsanor.barbeque.model.FeedbackReason;
import com.telsanor.barbeque.model.FeedbackUpdateRequest;
import com.telsanor.barbeque.model.FeedbackUpdateResponse;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

public interface FeedBackAPI {
    /**
     * Each map entry is sent as one request header, so the caller chooses on every call which
     * headers go out. Both calls return a Response wrapper, so an error status comes back rather
     * than being thrown.
     */
    @GET("feedback-questions")
    Object getFeedbackReasons(@HeaderMap Map<String, String> headers, Continuation<? super Response<List<FeedbackReason>>> continuation);

    @POST("feedback-submit")
    Object updateFeedbackData(@HeaderMap Map<String, String> headers, @Body FeedbackUpdateRequest feedbackUpdateRequest, Continuation<? super Response<FeedbackUpdateResponse>> continuation);
}
