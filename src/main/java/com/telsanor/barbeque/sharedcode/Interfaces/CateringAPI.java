/*
 * Declares a Retrofit coroutine call that posts a catering request body to "catering-api-mobile"
 * and returns the catering reply wrapped in a Response.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.telsanor.barbeque.model.CateringRequestBody;
import com.telsanor.barbeque.model.CateringResponse;

import kotlin.coroutines.Continuation;

public interface CateringAPI {
    @POST("catering-api-mobile")
    Object updateCateringRequest(@Body CateringRequestBody cateringRequestBody, Continuation<? super Response<CateringResponse>> continuation);
}
