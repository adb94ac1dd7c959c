/*
 * Retrofit suspend-form endpoints that load and save order feedback, each wrapped in a Response
 * the caller must check.
 */
package com.telsanor.barbeque.sharedcode.Interfaces.delivery;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.telsanor.barbeque.model.DeliveryGetFeedbackRequestBody;
import com.telsanor.barbeque.model.DeliveryGetFeedbackResponse;
import com.telsanor.barbeque.model.SaveFeedbackResponse;

import kotlin.coroutines.Continuation;

public interface DeliveryGetFeedbackAPI{
    @POST("feedback/get-feedback")
    Object getFeedback(
            @Body DeliveryGetFeedbackRequestBody body,
            Continuation<? super Response<DeliveryGetFeedbackResponse>> continuation);

    /**
     * The body type is the one getFeedback returns, so a fetched feedback object can be filled in
     * and posted back unchanged in shape.
     */
    @POST("feedback/save-feedback")
    Object saveFeedback(
            @Body DeliveryGetFeedbackResponse body,
            Continuation<? super Response<SaveFeedbackResponse>> continuation);
}
