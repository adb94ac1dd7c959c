/*
 * Declares Retrofit coroutine calls that fetch feedback questions, with the isBulkOrder=true
 * filter fixed in the URL, and post a bulk enquiry to the feedback endpoint; each returns a
 * Response wrapper.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import com.telsanor.barbeque.model.BulkEnquiryRequest;
import com.telsanor.barbeque.model.GetQuestionResponse;
import com.telsanor.barbeque.model.UpdateBulkEnquiryResponse;

import kotlin.coroutines.Continuation;

public interface BulkEnquiry {
    @GET("feedback-question?isBulkOrder=true")
    Object getQuestionId(Continuation<? super Response<GetQuestionResponse>> continuation);

    @POST("feedback")
    Object updateBulkEnquiry(@Body BulkEnquiryRequest bulkEnquiryRequest, Continuation<? super Response<UpdateBulkEnquiryResponse>> continuation);
}
