package com.telsanor.barbeque.sharedcode.Interfaces;

import ak.Response;

import ck.Body;
import ck.POST;

import com.telsanor.barbeque.model.CateringRequestBody;
import com.telsanor.barbeque.model.CateringResponse;

import fi.Continuation;

/**
 * Sends a catering request and returns the server reply.
 */
public interface CateringAPI {
    @POST("catering-api-mobile")
    Object updateCateringRequest(@Body CateringRequestBody cateringRequestBody, Continuation<? super Response<CateringResponse>> continuation);
}
