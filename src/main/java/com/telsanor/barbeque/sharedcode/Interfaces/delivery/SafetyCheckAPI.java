package com.telsanor.barbeque.sharedcode.Interfaces.delivery;

import ak.Response;

import ck.GET;

import com.telsanor.barbeque.model.SafetyCheckModel;

import fi.Continuation;

/**
 * The only GET endpoint here; it takes no body, only the continuation.
 */
public interface SafetyCheckAPI {
    @GET("safety-and-hygiene")
    Object getSafetyDetails(Continuation<? super Response<SafetyCheckModel>> continuation);
}
