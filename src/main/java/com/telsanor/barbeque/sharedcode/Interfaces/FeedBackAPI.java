package com.telsanor.barbeque.sharedcode.Interfaces;

import ak.Response;

import ck.Body;
import ck.GET;
import ck.HeaderMap;
import ck.POST;

import com.telsanor.barbeque.model.FeedbackReason;
import com.telsanor.barbeque.model.FeedbackUpdateRequest;
import com.telsanor.barbeque.model.FeedbackUpdateResponse;

import fi.Continuation;

import java.util.List;
import java.util.Map;

/**
 * Feedback calls. Headers come from the caller per request, not fixed annotations.
 */
public interface FeedBackAPI {
    @GET("feedback-questions")
    Object getFeedbackReasons(@HeaderMap Map<String, String> headers, Continuation<? super Response<List<FeedbackReason>>> continuation);

    @POST("feedback-submit")
    Object updateFeedbackData(@HeaderMap Map<String, String> headers, @Body FeedbackUpdateRequest feedbackUpdateRequest, Continuation<? super Response<FeedbackUpdateResponse>> continuation);
}
